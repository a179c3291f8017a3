package app.session2;

import L.U0_2;
import L.e0_2;

import app.schedules.SchedulesState;
import app.util.UiUtils;
import app.support.CompatUtils;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import access.AccessState;

public final class ListBadgeLambda extends H9.k implements G9.f_2 {
    @Override
    public final Object c(Object first, Object second, Object third) {
        A.c_2 $this$item = (A.c_2) first;
        L.r_2 $composer = (L.r_2) second;
        int $changed = ((Number) third).intValue();
        H9.j_2.e($this$item, "$this$item");
        // This stays null when the state holds no SchedulesState. The callee then receives null
        // rather than false.
        Boolean allowancesEnabled = null;
        if (($changed & 0x51) == 16 && $composer.A()) {
            $composer.P();
        } else {
            AccessState width = this.shape.policy;
            SchedulesState schedulesState = (SchedulesState) this.state.getValue();
            if (schedulesState != null) {
                allowancesEnabled = Boolean.valueOf(schedulesState.allowanceEnabled);
            }
            // The same theme state is read twice, once for each colour.
            U0_2 themeState = this.dateState;
            long colorOverride = CompatUtils.resolveColor(((Number) themeState.getValue()).intValue());
            U0_2 themeState2 = this.dateState;
            long backgroundColorOverride = CompatUtils.resolveBackgroundColor(((Number) themeState2.getValue()).intValue());
            UiUtils.SubtitleText(this.flags, this.index, width, this.item, colorOverride, backgroundColorOverride, allowancesEnabled, this.flags2, $composer, 4096);
        }
        return t9.o_2.a;
    }

    /**
     * Names are shifted. width is the view state, cornerRadius and position fill flags and index,
     * and scope fills flags2.
     */
    public ListBadgeLambda(DashboardViewState width, e0_2 playbackState, e0_2 textState, int cornerRadius, int position, DashboardStateProvider bgState, int scope) {
        super(3);
        this.shape = width;
        this.state = playbackState;
        this.dateState = textState;
        this.flags = cornerRadius;
        this.index = position;
        this.item = bgState;
        this.flags2 = scope;
    }

    public final DashboardViewState shape;
    public final U0_2 state;
    public final U0_2 dateState;
    public final int flags;
    public final int index;
    public final DashboardStateProvider item;
    public final int flags2;
}
