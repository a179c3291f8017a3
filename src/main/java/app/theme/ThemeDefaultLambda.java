/*
 * A restart callback for ThemeSettings.showScreen: each call re-runs it on the given Composer,
 * using the stored flags with the lowest bit set.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemeDefaultLambda extends Lambda implements Function2 {
    public final int flags;

    public ThemeDefaultLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Number)param2).intValue();
        // Composer is the first argument of invoke but the second of showScreen.
        ThemeSettings.showScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
