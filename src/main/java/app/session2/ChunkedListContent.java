/*
 * Shows at most the first four schedule blocks as rows of a LazyColumn. The shortened list is
 * computed once per invocation. It is then handed both to the key lambda and to the row content,
 * so every index the column passes back is within that list. Each row's content receives the same
 * color, enabled flag and view state.
 */
package app.session2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.schedule.ui.ActionListLambda;

import dashboard.DashboardViewState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChunkedListContent extends Lambda implements Function1 {
    public final /* synthetic */ List items;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ DashboardViewState viewState;

    public ChunkedListContent(List items, long color, boolean enabled, DashboardViewState dashboardViewState) {
        super(1);
        this.items = items;
        this.color = color;
        this.enabled = enabled;
        this.viewState = dashboardViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // take returns at most four elements, for example six blocks give four rows, two blocks
        // give two and an empty list gives none.
        List shown = CollectionsKt.take((Iterable) this.items, 4);
        // Using shown.size() as the count keeps the index passed to IndexedItemContent below the
        // size of the list it reads from.
        scope.items(shown.size(), null, new ActionListLambda(shown, 1), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new IndexedItemContent(shown, this.color, this.enabled, this.viewState)));
        return Unit.INSTANCE;
    }
}
