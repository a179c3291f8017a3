package app.session2;

import java.util.List;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

/**
 * Captures the ScheduleSection arguments so the call can be replayed with the same inputs and
 * flags.
 */
public final class SectionHeaderContent extends H9.k implements G9.e_2 {
    public final /* synthetic */ Y.l modifier;
    public final /* synthetic */ List blocks;
    public final /* synthetic */ DashboardViewState viewState;
    public final /* synthetic */ DashboardStateProvider provider;
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;
    public final /* synthetic */ int changed;

    public SectionHeaderContent(Y.l modifier, List list, DashboardViewState dashboardViewState, DashboardStateProvider dashboardStateProvider, long primaryColor, long secondaryColor, int changed) {
        super(2);
        this.modifier = modifier;
        this.blocks = list;
        this.viewState = dashboardViewState;
        this.provider = dashboardStateProvider;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        L.r_2 composer = (L.r_2) obj;
        ((Number) obj2).intValue();
        // The flags always carry the low bit. For example, changed = 0 becomes 1 before L.d_2.R.
        int flags = L.d_2.R(this.changed | 1);
        List list = this.blocks;
        long j = this.primaryColor;
        long j2 = this.secondaryColor;
        // The two long colours go in primary then secondary order. Swapping them compiles and only
        // changes the output.
        ScheduleComposables.ScheduleSection(this.modifier, list, this.viewState, this.provider, j, j2, composer, flags);
        return t9.o_2.a;
    }
}
