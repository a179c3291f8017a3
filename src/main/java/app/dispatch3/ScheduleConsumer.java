package app.dispatch3;

import androidx.navigation.fragment.NavHostFragment;

import app.schedules.SchedulesFragment;
import app.schedules.ViewModelInitializer;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The schedules screen's effects: the one its view model sends on a reset (ViewModelInitializer)
 * leaves the screen.
 */
public final class ScheduleConsumer implements Consumer {
    public final SchedulesFragment fragment;

    public ScheduleConsumer(SchedulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object effect) {
        if (effect instanceof ViewModelInitializer) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
