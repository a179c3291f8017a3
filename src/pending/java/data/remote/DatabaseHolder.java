/*
 * Keeps the given LocalDatabase in a final field; construction is its only behavior.
 */
package data.remote;

import app.screentime.LocalDatabase;

public final class DatabaseHolder {

    public final LocalDatabase database;

    public DatabaseHolder(LocalDatabase database) {
        this.database = database;
    }

}
