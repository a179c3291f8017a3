package app.session2;

import app.sidesheet.ResultKt;

import dashboard.DashboardStateProvider;

/**
 * Captures the ResultKt.ColorSwatch arguments so the call can be replayed with the same inputs.
 */
public final class ColorSwatchContent extends H9.k implements G9.e_2 {
    public final /* synthetic */ Y.l modifier;
    public final /* synthetic */ DashboardStateProvider provider;
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;
    public final /* synthetic */ int changed;

    public ColorSwatchContent(Y.l modifier, DashboardStateProvider dashboardStateProvider, long primaryColor, long secondaryColor, int changed) {
        super(2);
        this.modifier = modifier;
        this.provider = dashboardStateProvider;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        L.r_2 composer = (L.r_2) obj;
        ((Number) obj2).intValue();
        // The flags passed on always have the low bit set. For example, changed = 4 becomes 5.
        int flags = L.d_2.R(this.changed | 1);
        long j = this.primaryColor;
        long j2 = this.secondaryColor;
        // primaryColor and secondaryColor are both longs, so swapping them would compile silently
        // and only show up as swapped colours.
        ResultKt.ColorSwatch(this.modifier, this.provider, j, j2, composer, flags);
        return t9.o_2.a;
    }
}
