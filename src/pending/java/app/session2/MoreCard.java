package app.session2;

import java.util.Collection;
import java.util.List;

import J.g0_2;

import L.p0_2;

import app.theme.ColorPalette;
import app.theme.Dimens;

import app.ui.nav.ScopeBuilderAction;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import app.colorspace.I_2;

import z.N_2;
import z.O_2;

/**
 * Card body with a clickable background, an icon, and then either an empty message or a list of
 * blocks.
 */
public final class MoreCard extends H9.k implements G9.f_2 {
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ DashboardStateProvider provider;
    public final /* synthetic */ List blocks;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ DashboardViewState viewState;

    public MoreCard(long backgroundColor, DashboardStateProvider dashboardStateProvider, List list, long color, boolean enabled, DashboardViewState dashboardViewState) {
        super(3);
        this.backgroundColor = backgroundColor;
        this.provider = dashboardStateProvider;
        this.blocks = list;
        this.color = color;
        this.enabled = enabled;
        this.viewState = dashboardViewState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.u_2 columnScope = (z.u_2) obj;
        L.r_2 composer = (L.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        H9.j_2.e(columnScope, "$this$Card");
        if ((changed & 81) == 16 && composer.A()) {
            composer.P();
        } else {
            Y.i_2 companion = Y.i_2.b;
            // The background colour is applied first and the click action is wrapped around it, so
            // the whole filled area responds to clicks.
            Y.l clickableModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(companion, this.backgroundColor, I_2.a), new ScopeBuilderAction(this.provider, 7));
            float padding = Dimens.paddingMedium;
            // The padding sits inside the clickable area, and the column then fills the full
            // width.
            Y.l paddedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.e(clickableModifier, padding), 1.0f);
            O_2 measurePolicy = N_2.a(z.i_2.a, Y.a_2.k, composer, 0);
            int compositeKeyHash = composer.P;
            p0_2 localMap = composer.n();
            Y.l materialized = Y.m_2.c(composer, paddedModifier);
            x0.j_2.f0.getClass();
            x0.n_2 factory = x0.i_2.b;
            // Node creation runs only when composer.a is an L.e_2. Any other applier takes the
            // throwing branch below.
            if (composer.a instanceof L.e_2) {
                composer.Y();
                // When composer.O is set a new node is created through factory. Otherwise the
                // existing node is reused.
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                L.d_2.O(x0.i_2.e, composer, measurePolicy);
                L.d_2.O(x0.i_2.d, composer, localMap);
                x0.h setCompositeKeyHash = x0.i_2.f;
                // The composite key hash is written when composer.O is set, or when the stored
                // value differs from compositeKeyHash.
                if (composer.O || !H9.j_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                L.d_2.O(x0.i_2.c, composer, materialized);
                g0_2.a(A3.c_2.t(2131165404, composer, 6), "More", androidx.compose.foundation.layout.c_2.f(companion, Dimens.iconSize), ColorPalette.colorOnPrimary, composer, 3512);
                List list = this.blocks;
                Collection collection = list;
                long itemColor = this.color;
                // A null list is treated the same as an empty one, so a null never reaches
                // ChunkedListContent.
                if (collection == null || collection.isEmpty()) {
                    // Each branch opens with its own distinct U key, and the single r(false) after
                    // the if closes whichever branch ran.
                    composer.U(1138052611);
                    ScheduleComposables.EmptyMessage(androidx.compose.foundation.layout.b_2.g(companion, padding, 0.0f, 0.0f, 0.0f, 14), G7.b_2.S(2131886205, composer), itemColor, composer, 6);
                } else {
                    composer.U(1137258856);
                    float contentSpacing = ScheduleComposables.contentSpacing;
                    // Both branches indent the content by the same padding, so the empty message
                    // and the list line up.
                    A3.c_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.e(), padding, 0.0f, 0.0f, 0.0f, 14), null, null, false, null, null, null, false, new ChunkedListContent(list, itemColor, this.enabled, this.viewState), composer, 6, 254);
                }
                composer.r(false);
                // r(true) closes the node opened by the Y/m/h0 steps above. It must stay after
                // r(false).
                composer.r(true);
            } else {
                L.d_2.E();
                throw null;
            }
        }
        return t9.o_2.a;
    }
}
