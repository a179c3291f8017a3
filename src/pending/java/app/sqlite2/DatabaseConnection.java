/*
 * A closeable handle that exposes a b_2 database and turns write-ahead logging on or off.
 */
package app.sqlite2;

import app.sqlite.b_2;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    b_2 getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
