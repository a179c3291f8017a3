package navigation;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.ComposeCalls;
import app.support.CompatUtils;
import app.theme.ThemeDimens;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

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
        Function0 openDrawer = () -> {
            drawerState.open(null);
            return Unit.INSTANCE;
        };
        IconKt.Icon(PainterResources_androidKt.painterResource(2131165417, composer, 0), "Menu",
                RowScopeInstance.INSTANCE.align(ComposeCalls.padding(ComposeCalls.clickable(Modifier.Companion, openDrawer), ThemeDimens.spacing, 0.0F),
                        Alignment.Companion.getCenterVertically()), color, composer, 56);
        // Locale.ROOT keeps the upper-cased title the same on every device locale.
        TextKt.Text(title.toUpperCase(Locale.ROOT), RowScopeInstance.INSTANCE.align(ComposeCalls.padding(Modifier.Companion, ThemeDimens.titleInset, 0.0F, 0.0F, 0.0F),
                Alignment.Companion.getCenterVertically()), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120824);
        return Unit.INSTANCE;
    }
}
