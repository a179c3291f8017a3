package app.session2;

import app.ui.nav.ScopeBuilderAction;
import app.util.UiUtils;

import dashboard.DashboardStateProvider;

import app.theme.ColorPalette;
import theme.Dimens;

import J.g0_2;

import L.p0_2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import z.N_2;
import z.O_2;

public final class CardContentLambda extends H9.k implements G9.f_2 {
    @Override
    public final Object c(Object first, Object second, Object third) {
        z.u_2 $this$Card = (z.u_2) first;
        L.r_2 $composer = (L.r_2) second;
        int $changed = ((Number) third).intValue();
        H9.j_2.e($this$Card, "$this$Card");
        // The 0x51 mask keeps bits 0, 4 and 6. P() runs in place of the body only when the result
        // is 16 and A() returns true.
        int changedMask = $changed & 0x51;
        if (changedMask == 16 && $composer.A()) {
            $composer.P();
        } else {
            Y.i_2 modifier = Y.i_2.b;
            Y.l clickableModifier = androidx.compose.foundation.a_2.c(modifier, new ScopeBuilderAction(this.item, 3));
            float pad = Dimens.contentPadding;
            Y.l padded = androidx.compose.foundation.layout.b_2.e(clickableModifier, pad);
            z.t_2 measurePolicy = z.r_2.a(z.i_2.c, Y.a_2.n, $composer, 0);
            // The hash and current map are read before Y() and written into the node afterwards,
            // so this order must stay.
            int hash = $composer.P;
            p0_2 currentMap = $composer.n();
            Y.l composed = Y.m_2.c($composer, padded);
            x0.j_2.f0.getClass();
            x0.n_2 factory = x0.i_2.b;
            // The following throw null stops the method if E() ever returns.
            if (!($composer.a instanceof L.e_2)) {
                L.d_2.E();
                throw null;
            }
            $composer.Y();
            // When O is true, m(factory) runs; otherwise h0() runs. Only one of the two runs.
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.h0();
            }
            L.d_2.O(x0.i_2.e, $composer, measurePolicy);
            L.d_2.O(x0.i_2.d, $composer, currentMap);
            x0.h setCompositeKeyHash = x0.i_2.f;
            // The hash is written on every O pass, or when K() differs from the hash.
            if ($composer.O || !H9.j_2.a($composer.K(), Integer.valueOf(hash))) {
                org.spongycastle.jcajce.provider.symmetric.a_2.o(hash, $composer, hash, setCompositeKeyHash);
            }
            x0.h setModifier = x0.i_2.c;
            L.d_2.O(setModifier, $composer, composed);
            // The inner column repeats the same start sequence and reuses factory,
            // setCompositeKeyHash and setModifier.
            Y.l columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            O_2 measurePolicy2 = N_2.a(z.i_2.a, Y.a_2.k, $composer, 0);
            int hash2 = $composer.P;
            p0_2 currentMap2 = $composer.n();
            Y.l composed2 = Y.m_2.c($composer, columnModifier);
            if (!($composer.a instanceof L.e_2)) {
                L.d_2.E();
                throw null;
            }
            $composer.Y();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.h0();
            }
            L.d_2.O(x0.i_2.e, $composer, measurePolicy2);
            L.d_2.O(x0.i_2.d, $composer, currentMap2);
            if ($composer.O || !H9.j_2.a($composer.K(), Integer.valueOf(hash2))) {
                org.spongycastle.jcajce.provider.symmetric.a_2.o(hash2, $composer, hash2, setCompositeKeyHash);
            }
            L.d_2.O(setModifier, $composer, composed2);
            k0.b_2 painter = A3.c_2.t(2131165386, $composer, 6);
            long tint = ColorPalette.colorOnPrimary;
            g0_2.a(painter, "More", androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, Dimens.iconSize).e(new VerticalAlignElement()), 1.0f), tint, $composer, 3128);
            Y.l labelModifier = androidx.compose.foundation.layout.b_2.g(new VerticalAlignElement(), pad, 0.0f, 0.0f, 0.0f, 14);
            String str = this.label;
            long labelColor = this.tint;
            ScheduleComposables.ScheduleText(labelModifier, str, labelColor, $composer, 0);
            // U(-722361086) and r(false) bracket the conditional. Both run whichever way expanded
            // goes, so they stay paired.
            $composer.r(true);
            $composer.U(-722361086);
            // The progress card is drawn only while expanded is false.
            if (!this.expanded) {
                Y.l fillModifier = androidx.compose.foundation.layout.b_2.g(modifier, 0.0f, pad, 0.0f, 0.0f, 13);
                UiUtils.TimeProgressCard(fillModifier, this.iconRes, this.textRes, labelColor, this.clickable, this.visible, $composer, 6);
            }
            $composer.r(false);
            $composer.r(true);
        }
        return t9.o_2.a;
    }

    /**
     * Parameter names are shifted from their fields. width fills iconRes and height fills textRes.
     * iconMargin fills tint, and tint fills label.
     */
    public CardContentLambda(DashboardStateProvider playerState, boolean checked, int width, int height, long iconMargin, boolean spacingHorizontal, boolean spacingVertical, String tint) {
        super(3);
        this.item = playerState;
        this.expanded = checked;
        this.iconRes = width;
        this.textRes = height;
        this.tint = iconMargin;
        this.clickable = spacingHorizontal;
        this.visible = spacingVertical;
        this.label = tint;
    }

    public final DashboardStateProvider item;
    public final boolean expanded;
    public final int iconRes;
    public final int textRes;
    public final long tint;
    public final boolean clickable;
    public final boolean visible;
    public final String label;
}
