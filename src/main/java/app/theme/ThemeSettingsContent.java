package app.theme;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hosts the theme list. It passes items, plus a ThemeListLambda built over list and the selected
 * state, to LazyColumn.
 */
public final class ThemeSettingsContent extends Lambda implements Function2 {
    public final LazyListState items;
    public final List list;
    public final State selected;
    public final CoroutineScope scope;
    public final Context context;

    public ThemeSettingsContent(LazyListState items, List list, State selected, CoroutineScope scope, Context context) {
        super(2);
        this.items = items;
        this.list = list;
        this.selected = selected;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer)composer;
        int n = ((Number)index).intValue();
        // When the masked bits equal 2 and the composer may skip, it only skips to the group
        // end and the list is not built.
        if ((n & 0xB) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = Modifier.Companion;
        State theme = selected;
        CoroutineScope coroutineScope = scope;
        // One row per theme, each drawn by ThemeListItems.
        Function1 themeList = (Function1) listScope -> {
            ((LazyListScope) listScope).items(list.size(), null, (Function1) position -> null,
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-1384473870, true, new ThemeListItems(list, list, theme, coroutineScope, context)));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(modifier, items, null, false, null, null, null, false, themeList, composer2, 6, 0xFC);
        return Unit.INSTANCE;
    }
}
