package navigation;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.support.CompatUtils;
import app.theme.ThemeDimens;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dashboard's top bar (its RowScope content): the menu icon, which opens the drawer, and the
 * title upper-cased in the theme's text colour.
 */
public final class TopBarContent extends Lambda implements Function3 {
    public final DrawerState drawerState;
    public final String title;
    public final State themeId;

    public TopBarContent(DrawerState drawerState, String title, State themeId) {
        super(3);
        this.drawerState = drawerState;
        this.title = title;
        this.themeId = themeId;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = CompatUtils.resolveColor(((Number) themeId.getValue()).intValue());
        // rememberCoroutineScope(): the drawer opens in the composition's scope.
        composer.startReplaceableGroup(773894976);
        Object cached = composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) cached).getCoroutineScope();
        Function0 openDrawer = () -> {
            ComposeCalls.openDrawer(scope, drawerState);
            return Unit.INSTANCE;
        };
        Material3Calls.Icon(PainterResources_androidKt.painterResource(2131165417, composer, 0), "Menu",
                RowScopeInstance.INSTANCE.align(ComposeCalls.padding(ComposeCalls.clickable(Modifier.Companion, openDrawer), ThemeDimens.spacing, 0.0F),
                        Alignment.Companion.getCenterVertically()), color, composer, 56, 0);
        // Locale.ROOT keeps the upper-cased title the same on every device locale.
        Material3Calls.Text(title.toUpperCase(Locale.ROOT), RowScopeInstance.INSTANCE.align(ComposeCalls.padding(Modifier.Companion, ThemeDimens.titleInset, 0.0F, 0.0F, 0.0F),
                Alignment.Companion.getCenterVertically()), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120824);
        return Unit.INSTANCE;
    }
}
