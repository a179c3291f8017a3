/*
 * Immutable bundle of what an OpenHelperFactory receives to open a database: context, name, an n_2
 * callback, and in-memory and read-only flags. context and callback are passed to j_2.e before
 * being stored.
 */
package app.sqlite2;

import H9.j_2;

import android.content.Context;

import k2.n_2;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final n_2 callback;
    public final boolean inMemory;
    public final boolean readOnly;

    public DatabaseConfiguration(Context context, String name, n_2 openCallback, boolean inMemory, boolean readOnly) {
        j_2.e(context, "context");
        j_2.e(openCallback, "callback");
        this.context = context;
        this.name = name;
        this.callback = openCallback;
        this.inMemory = inMemory;
        this.readOnly = readOnly;
    }
}
