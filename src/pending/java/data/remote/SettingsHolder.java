package data.remote;

import app.dispatch2.StateHolder;

/**
 * Holds the state holder it is given; the field cannot be reassigned.
 */
public final class SettingsHolder {

    public final StateHolder settings;

    public SettingsHolder(StateHolder settings) {
        this.settings = settings;
    }

}
