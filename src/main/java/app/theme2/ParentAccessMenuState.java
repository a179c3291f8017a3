package app.theme2;

import app.presenter.Callback2;

/**
 * What the parent-access menu shows: its rows, whose taps go to events.
 */
public final class ParentAccessMenuState {
    public final MenuOption[] options = MenuOption.values();
    public final Callback2 events;

    public ParentAccessMenuState(Callback2 events) {
        this.events = events;
    }
}
