package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs showScreen again with the captured flags, bit 0 forced on. The second argument is only
 * unboxed.
 */
public final class ThemeDefaultLambda extends Lambda implements Function2 {
    public final int flags;

    public ThemeDefaultLambda(int flags) {
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        L.r_2 composer = (L.r_2)param1;
        ((Number)param2).intValue();
        ThemeSettings.showScreen(L.d_2.R(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
