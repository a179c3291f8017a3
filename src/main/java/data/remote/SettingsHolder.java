package data.remote;

import app.dao.NetworkClient;

/**
 * Holds the update file's client (its calls and executor); the field cannot be reassigned.
 */
public final class SettingsHolder {

    public final NetworkClient client;

    public SettingsHolder(NetworkClient client) {
        this.client = client;
    }

}
