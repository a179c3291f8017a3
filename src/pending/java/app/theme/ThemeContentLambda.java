package app.theme;

import L.U0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Calls showThemeCheck again with the captured arguments. The second argument is only unboxed, so
 * a non-Number throws ClassCastException.
 */
public final class ThemeContentLambda extends Lambda implements Function2 {
    public final int flags;
    public final boolean selected;
    public final int index;
    public final boolean enabled;
    public final Y.l content;
    public final U0_2 shape;

    public ThemeContentLambda(Y.l content, int index, boolean selected, boolean enabled, U0_2 shape, int flags) {
        this.content = content;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        ((Number)param2).intValue();
        // Bit 0 is forced on in the flags passed to R.
        ThemeSettings.showThemeCheck(this.content, this.index, this.selected, this.enabled, this.shape, (L.r_2)param1, L.d_2.R(flags | 1));
        return Unit.INSTANCE;
    }
}
