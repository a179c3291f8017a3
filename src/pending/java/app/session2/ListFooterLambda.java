package app.session2;

import L.U0_2;
import L.e0_2;

import app.support.CompatUtils;

import theme.Dimens;

public final class ListFooterLambda extends H9.k implements G9.f_2 {
    @Override
    public final Object c(Object first, Object second, Object third) {
        A.c_2 $this$item = (A.c_2) first;
        L.r_2 $composer = (L.r_2) second;
        int $changed = ((Number) third).intValue();
        H9.j_2.e($this$item, "$this$item");
        if (($changed & 0x51) == 16 && $composer.A()) {
            $composer.P();
        } else {
            Y.l minCellSize = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(Y.i_2.b, 1.0f), 0.0f, Dimens.contentPadding, 0.0f, 0.0f, 13);
            // The colour is recomputed from the current state value on every run.
            long secondary = CompatUtils.resolveColor(((Number) this.state.getValue()).intValue());
            ScheduleComposables.ScheduleMoreButton(minCellSize, this.text, this.enabled, secondary, $composer, 6);
        }
        return t9.o_2.a;
    }

    /**
     * cornerRadius holds the button text and isEmpty the enabled flag.
     */
    public ListFooterLambda(String cornerRadius, boolean isEmpty, e0_2 playerState) {
        super(3);
        this.text = cornerRadius;
        this.enabled = isEmpty;
        this.state = playerState;
    }

    public final String text;
    public final boolean enabled;
    public final U0_2 state;
}
