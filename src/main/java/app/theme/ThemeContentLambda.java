/*
 * A restart callback that re-runs ThemeSettings.showThemeCheck with the Modifier, index, two
 * booleans and State captured when it was built. Each call therefore repeats the original
 * arguments on the Composer it is handed.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemeContentLambda extends Lambda implements Function2 {
    public final int flags;
    public final boolean selected;
    public final int index;
    public final boolean enabled;
    public final Modifier content;
    public final State shape;

    public ThemeContentLambda(Modifier content, int index, boolean selected, boolean enabled, State shape, int flags) {
        super(2);
        this.content = content;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        ((Number)param2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them,
        // e.g. stored 6 becomes 7.
        ThemeSettings.showThemeCheck(this.content, this.index, this.selected, this.enabled, this.shape, (Composer)param1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
