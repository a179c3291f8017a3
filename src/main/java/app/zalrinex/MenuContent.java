package app.zalrinex;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.theme2.MenuOption;
import app.theme2.MenuOptionSelected;
import app.theme2.ParentAccessMenuState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The parent-access menu's content, in Compose's compiled form: a column of its rows, each of
 * which sends its event when tapped.
 */
public final class MenuContent {
    private MenuContent() {
    }

    /** Shows the state on the menu's ComposeView. */
    public static void setContent(ComposeView view, ParentAccessMenuState state) {
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1424153512, true, (Function2) (composer, changed) -> {
            MenuContent(state, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
    }

    public static void MenuContent(ParentAccessMenuState state, Composer composer, int changed) {
        composer.startReplaceableGroup(-1424153511);
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) scope -> {
            for (MenuOption option : state.options) {
                ((LazyListScope) scope).item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1424153500 + option.ordinal(), true,
                        (Function3) (itemScope, rowComposer, rowChanged) -> {
                            Function0 onClick = () -> {
                                state.events.setCallback(new MenuOptionSelected(option));
                                return Unit.INSTANCE;
                            };
                            Modifier row = ComposeCalls.padding(ComposeCalls.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onClick), 16.0F, 20.0F);
                            String label = StringResources_androidKt.stringResource(option.label, (Composer) rowComposer, 0);
                            Material3Calls.Text(label, row, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) rowComposer, 0, 0, 131068);
                            return Unit.INSTANCE;
                        }));
            }
            return Unit.INSTANCE;
        }, composer, 0, 255);
        composer.endReplaceableGroup();
    }
}
