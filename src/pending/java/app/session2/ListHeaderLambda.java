/*
 * Lays out a header area by passing a top bar and a content lambda to M0_2.b. The top bar wraps a
 * TopBarLambda over the count and title states. The content wraps a ListItemLambda over the count,
 * colour and title states and the provider.
 */
package app.session2;

import L.U0_2;
import L.e0_2;

import J.M0_2;
import J.a0_2;

import app.ui.nav.TopBarLambda;
import app.support.CompatUtils;

import dashboard.DashboardStateProvider;

public final class ListHeaderLambda extends H9.k implements G9.e_2 {
    @Override
    public final Object d(Object first, Object second) {
        L.r_2 $composer = (L.r_2) first;
        if ((((Number) second).intValue() & 0xb) == 2 && $composer.A()) {
            $composer.P();
        } else {
            // The title state's int selects the text size on each pass that runs the body.
            long textSize = CompatUtils.resolveTextSize(((Number) this.titleState.getValue()).intValue());
            // The U0_2 fields are cast back to e0_2 and scope to W9.e_2. These casts hold because
            // the constructor only stores values of those types.
            T.a_2 topBar = T.b_2.c(1701190987, new TopBarLambda((e0_2) this.countState, (e0_2) this.titleState, (W9.e_2) this.scope, this.shape), $composer);
            DashboardStateProvider it = this.item;
            e0_2 countValue = (e0_2) this.countState;
            e0_2 colorValue = (e0_2) this.color;
            // The content lambda receives countState, color, item and titleState, in that order.
            M0_2.b(null, topBar, null, null, null, 0, textSize, 0L, null, T.b_2.c(327786454, new ListItemLambda(countValue, colorValue, it, (e0_2) this.titleState), $composer), $composer, 805306416);
        }
        return t9.o_2.a;
    }

    /**
     * Arguments are stored by position: layout becomes titleState, scale becomes countState,
     * textOverflow becomes scope, textStyle becomes shape and padding becomes color.
     */
    public ListHeaderLambda(e0_2 layout, e0_2 scale, W9.e_2 textOverflow, a0_2 textStyle, e0_2 padding, DashboardStateProvider width) {
        super(2);
        this.titleState = layout;
        this.countState = scale;
        this.scope = textOverflow;
        this.shape = textStyle;
        this.color = padding;
        this.item = width;
    }

    public final U0_2 titleState;
    public final U0_2 countState;
    public final R9.z_2 scope;
    public final a0_2 shape;
    public final U0_2 color;
    public final DashboardStateProvider item;
}
