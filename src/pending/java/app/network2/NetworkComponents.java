/*
 * Holds a Context and two collaborators passed in once through the constructor, plus a static TAG
 * string that Ha.a_2.c computes from this class.
 */
package app.network2;

import android.content.Context;

import u7.e_2;

public final class NetworkComponents {
    public static final String TAG = Ha.a_2.c(NetworkComponents.class);

    public final Context context;
    public final x8.a_2 store;
    public final e_2 tracker;


    public NetworkComponents(Context context, x8.a_2 store, e_2 tracker) {
        this.context = context;
        this.store = store;
        this.tracker = tracker;
    }
}
