package app.schedules;

import app.presenter.Presenter;
import ui.Navigator;

/**
 * View model holding the {@link Presenter} of the schedules screen.
 */
public final class SchedulesViewModelProvider extends Navigator {
    /**
     * Only wraps the presenter. SchedulesFragment reads state and events from that presenter.
     */
    public SchedulesViewModelProvider(Presenter presenter) {
        super(presenter);
    }
}
