/*
 * Implements DatabaseConnection over a FrameworkSqliteHelper taken from lazyHelper, which is built
 * from a StartupTask given this object. getDatabase calls getValue() on every call. close and
 * setWriteAheadLoggingEnabled first test lazyHelper.b against n_2.a and touch the helper only when
 * that test passes.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.callback.OpenCallback;
import app.sqlite2.DatabaseConnection;
import app.startup.StartupTask;
import H9.j_2;

import t9.l;
import t9.n_2;

public final class FrameworkOpenHelper implements DatabaseConnection {
    public final l lazyHelper;
    public final boolean allowDowngrade;
    public final OpenCallback callback;
    public final Context context;
    public final boolean inMemory;
    public final String name;
    /**
     * writeAheadLogging is non-final and set on every setWriteAheadLoggingEnabled call.
     */
    public boolean writeAheadLogging;

    public FrameworkOpenHelper(Context context, String name, OpenCallback openCallback, boolean allowDowngrade, boolean inMemory) {
        j_2.e(context, "context");
        j_2.e(openCallback, "callback");
        this.context = context;
        this.name = name;
        this.callback = openCallback;
        this.allowDowngrade = allowDowngrade;
        this.inMemory = inMemory;
        this.lazyHelper = Ga.a_2.I(new StartupTask(2, this));
    }

    @Override // app.sqlite2.DatabaseConnection
    public final SqlDatabase getDatabase() {
        // Calls a(true) on the helper each time. The cast relies on lazyHelper's value being a
        // FrameworkSqliteHelper.
        return ((FrameworkSqliteHelper) this.lazyHelper.getValue()).a(true);
    }

    @Override // app.sqlite2.DatabaseConnection
    public final void close() {
        l lazy = this.lazyHelper;
        // Only close the helper if it has already been created.
        if (lazy.b != n_2.a) {
            ((FrameworkSqliteHelper) lazy.getValue()).close();
        }
    }

    @Override // app.sqlite2.DatabaseConnection
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        l lazy = this.lazyHelper;
        // Apply directly only when the helper exists; otherwise the flag is remembered.
        if (lazy.b != n_2.a) {
            SQLiteOpenHelper helper = (FrameworkSqliteHelper) lazy.getValue();
            j_2.e(helper, "sQLiteOpenHelper");
            // FrameworkSqliteHelper is assigned to an SQLiteOpenHelper variable above, so this
            // call uses the Android SQLiteOpenHelper method.
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        // The field is assigned after either branch, so it holds the last value passed.
        this.writeAheadLogging = enabled;
    }
}
