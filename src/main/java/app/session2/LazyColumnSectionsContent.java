/*
 * Fills a LazyColumn with exactly four items in a fixed order: a section, a footer, an item list
 * and a badge. Each item wraps its own content lambda in a composable lambda instance with a
 * distinct fixed key. The same State from skipHiddenState goes to all four as their theme state.
 * actions and titleState are shared by the section, item and badge content, so one change to
 * either reaches three items. The field names do not match their types (for example cardModifier
 * is a String and headerResId a boolean), so the constructor's types are the guide.
 */
package app.session2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyColumnSectionsContent extends Lambda implements Function1 {
    public final /* synthetic */ boolean showHeader;
    public final /* synthetic */ PlaybackAttempt items;
    public final /* synthetic */ DashboardViewState actions;
    public final /* synthetic */ DashboardStateProvider titleState;
    public final /* synthetic */ State skipHiddenState;
    public final /* synthetic */ String cardModifier;
    public final /* synthetic */ boolean headerResId;
    public final /* synthetic */ List scrollCallback;
    public final /* synthetic */ State iconOrText;
    public final /* synthetic */ int cardColor;
    public final /* synthetic */ int textColor;
    public final /* synthetic */ int contentPadding;

    public LazyColumnSectionsContent(boolean showHeader, PlaybackAttempt items, DashboardViewState actions, DashboardStateProvider titleState, State skipHiddenState, String cardModifier, boolean headerResId, List scrollCallback, State iconOrText, int cardColor, int textColor, int contentPadding) {
        super(1);
        this.showHeader = showHeader;
        this.items = items;
        this.actions = actions;
        this.titleState = titleState;
        this.skipHiddenState = skipHiddenState;
        this.cardModifier = cardModifier;
        this.headerResId = headerResId;
        this.scrollCallback = scrollCallback;
        this.iconOrText = iconOrText;
        this.cardColor = cardColor;
        this.textColor = textColor;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyListScope scope = (LazyListScope) lazyListScope;
        // The Kotlin receiver check throws if the scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Read once into a local so every item below receives the same State instance.
        State themeState = this.skipHiddenState;
        // No key and no content type are given, so each item is identified by its position. The
        // order of these four calls is therefore the order on screen.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1919812987, true, new ListSectionLambda(this.showHeader, this.items, this.actions, this.titleState, themeState)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1179134386, true, new ListFooterLambda(this.cardModifier, this.headerResId, themeState)));
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2030475085, true, new ListItemLambda(this.scrollCallback, this.actions, this.titleState, themeState)));
        // The badge content takes the most inputs, including both int colors and contentPadding,
        // which only it uses.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-945117260, true, new ListBadgeLambda(this.actions, this.iconOrText, themeState, this.cardColor, this.textColor, this.titleState, this.contentPadding)));
        return Unit.INSTANCE;
    }
}
