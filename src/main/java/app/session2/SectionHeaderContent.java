/*
 * Replays ScheduleComposables.ScheduleCard with a Composer supplied at invoke time. It passes the
 * captured modifier, block list, view state, state provider and two colors. The raw changed value
 * is stored, and the flags are rebuilt from it on each invocation.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

/**
 * Captures the ScheduleCard arguments so the call can be replayed with the same inputs and
 * flags.
 */
public final class SectionHeaderContent extends Lambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    /**
     * The list reference is stored as passed, so later changes to that list are seen by the
     * replayed call.
     */
    public final /* synthetic */ List blocks;
    /**
     * Passed through to ScheduleCard as it is, including when it is null.
     */
    public final /* synthetic */ DashboardViewState viewState;
    public final /* synthetic */ DashboardStateProvider provider;
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;
    /**
     * Kept without the low bit, because that bit is added only when invoke runs.
     */
    public final /* synthetic */ int changed;

    public SectionHeaderContent(Modifier modifier, List list, DashboardViewState dashboardViewState, DashboardStateProvider dashboardStateProvider, long primaryColor, long secondaryColor, int changed) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags always carry the low bit. For example, changed = 0 becomes 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List list = this.blocks;
        long j = this.primaryColor;
        long j2 = this.secondaryColor;
        // The arguments keep the constructor's order, with the primary color before the secondary
        // one.
        ScheduleComposables.ScheduleCard(this.modifier, list, this.viewState, this.provider, j, j2, composer, flags);
        return Unit.INSTANCE;
    }
}
