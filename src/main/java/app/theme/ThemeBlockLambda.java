/*
 * A two-argument composable body whose behavior depends on mode; the two shared instances use
 * modes 0 and 1. Mode 0 draws ThemeSettings.showScreen unless the composer may skip it. Any other
 * mode draws nothing.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemeBlockLambda extends Lambda implements Function2 {
    public final int mode;
    public static final ThemeBlockLambda ZERO_MODE_INSTANCE = new ThemeBlockLambda(2, 0);
    public static final ThemeBlockLambda ONE_MODE_INSTANCE = new ThemeBlockLambda(2, 1);

    public ThemeBlockLambda(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        switch (this.mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Only bits 0, 1 and 3 are tested. For example, n = 2 gives 2 & 11 = 2, so a
                // skipping composer skips; n = 3 gives 3, and the screen is drawn.
                int n = ((Number) index).intValue();
                // When the masked bits equal 2 and the composer may skip, it only skips to the
                // group end and the screen is not drawn.
                if ((n & 0xB) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes 0 as showScreen's flags, not n.
                ThemeSettings.showScreen(0, composer2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                int n = ((Number) index).intValue();
                if ((n & 0xB) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
