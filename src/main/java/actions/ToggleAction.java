package actions;

import access.AccessState;

import dashboard.DashboardStateProvider;
import dashboard.PlaybackAttempt;
import dashboard.SunAllowedEvent;
import dashboard.SunBlockedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 5: the Compose dashboard's allowance toggle. As the View dashboard's sun toggle: while the
 * allowance plays (and no pause is pending) it asks to pause (SunAllowedEvent); while it is paused
 * (and no play is pending) it asks to play (SunBlockedEvent); otherwise it does nothing.
 */
public final class ToggleAction extends Lambda implements Function0 {
    public final AccessState accessState;
    public final PlaybackAttempt playbackAttempt;
    public final DashboardStateProvider viewModel;
    public final int kind;

    public ToggleAction(AccessState accessState, PlaybackAttempt playbackAttempt, DashboardStateProvider viewModel, int kind) {
        super(0);
        this.accessState = accessState;
        this.playbackAttempt = playbackAttempt;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (accessState == AccessState.ALLOWANCE_PLAYING && playbackAttempt != PlaybackAttempt.ATTEMPTING_TO_PAUSE) {
            viewModel.setCallback(new SunAllowedEvent());
        } else if (accessState == AccessState.ALLOWANCE_PAUSED && playbackAttempt != PlaybackAttempt.ATTEMPTING_TO_PLAY) {
            viewModel.setCallback(new SunBlockedEvent());
        }
        return Unit.INSTANCE;
    }
}
