/*
 * Shows a progress element through B0_2.b. It passes two values resolved from the progress state,
 * a modifier built with strokeWidth, and a NavDrawerLambda content built from the progress state,
 * the provider and endProgress.
 */
package app.session2;

import L.U0_2;
import L.e0_2;

import app.ui.nav.NavDrawerLambda;
import app.support.CompatUtils;

import dashboard.DashboardStateProvider;

import J.B0_2;

public final class ProgressLambda extends H9.k implements G9.e_2 {
    @Override
    public final Object d(Object first, Object second) {
        L.r_2 $composer = (L.r_2) first;
        if ((((Number) second).intValue() & 0xb) == 2 && $composer.A()) {
            $composer.P();
        } else {
            U0_2 thickness = this.progress;
            // progress is read twice, once for each colour argument, and both reads go through
            // resolveBorderWidth.
            long trackColor = CompatUtils.resolveBorderWidth(((Number) thickness.getValue()).intValue());
            long color = CompatUtils.resolveBorderWidth(((Number) thickness.getValue()).intValue());
            Y.l progressModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.b(Y.i_2.b, 1.0f), this.strokeWidth);
            B0_2.b(0.0f, 1572864, color, trackColor, $composer, T.b_2.c(-646518874, new NavDrawerLambda((e0_2) thickness, this.item, (e0_2) this.endProgress), $composer), progressModifier, null, null);
        }
        return t9.o_2.a;
    }

    /**
     * Arguments are stored by position: height becomes progress, textStyle becomes strokeWidth,
     * width becomes item and padding becomes endProgress.
     */
    public ProgressLambda(e0_2 height, float textStyle, DashboardStateProvider width, e0_2 padding) {
        super(2);
        this.progress = height;
        this.strokeWidth = textStyle;
        this.item = width;
        this.endProgress = padding;
    }

    public final U0_2 progress;
    public final float strokeWidth;
    public final DashboardStateProvider item;
    public final U0_2 endProgress;
}
