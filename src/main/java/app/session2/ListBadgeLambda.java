/*
 * Renders one lazy-list item that shows a status through UiUtils.allowanceStatus. On each pass
 * that is not skipped, it reads the policy from the view state, the optional schedules state and
 * the colour index held in dateState. It turns that index into a text colour and a background
 * colour and passes them on with the captured ints and provider.
 */
package app.session2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.schedules.SchedulesState;
import app.util.UiUtils;
import app.support.CompatUtils;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import access.AccessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListBadgeLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LazyItemScope $this$item = (LazyItemScope) first;
        Composer $composer = (Composer) second;
        int $changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // This stays null, not false, when the schedules state holds null, so allowanceStatus
        // receives one of three cases: true, false or no value.
        Boolean allowancesEnabled = null;
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AccessState width = this.shape.policy;
            // The State's value is cast to SchedulesState, so a value of any other non-null type
            // would throw ClassCastException here.
            SchedulesState schedulesState = (SchedulesState) this.state.getValue();
            if (schedulesState != null) {
                allowancesEnabled = Boolean.valueOf(schedulesState.allowanceEnabled);
            }
            State themeState = this.dateState;
            // dateState is read twice, once per colour, and both reads go through Number.intValue,
            // so the state must hold a number.
            long colorOverride = CompatUtils.resolveColor(((Number) themeState.getValue()).intValue());
            State themeState2 = this.dateState;
            long backgroundColorOverride = CompatUtils.resolveBackgroundColor(((Number) themeState2.getValue()).intValue());
            // flags and flags2 go to the first and eighth positions, with the fixed changed value
            // 4096.
            UiUtils.allowanceStatus(this.flags, this.index, width, this.item, colorOverride, backgroundColorOverride, allowancesEnabled, this.flags2, $composer, 4096);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored by position: cornerRadius becomes flags, position becomes index,
     * bgState becomes item and scope becomes flags2.
     */
    public ListBadgeLambda(DashboardViewState width, State playbackState, State textState, int cornerRadius, int position, DashboardStateProvider bgState, int scope) {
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
    public final State state;
    public final State dateState;
    public final int flags;
    public final int index;
    public final DashboardStateProvider item;
    public final int flags2;
}
