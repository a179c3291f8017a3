package app.data.store;

import com.calsato.data.local.Database;

/**
 * Holds the local database whose tables a logout clears.
 */
public final class DatabaseHolder {
    public final Database database;

    public DatabaseHolder(Database database) {
        this.database = database;
    }
}
