/*
 * Holds one ConnectivityManager in a public final field, either fetched from a Context or passed
 * in directly.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(Context ctx) {
        // The string is the value of Context.CONNECTIVITY_SERVICE, so this asks the system for its
        // connectivity service and casts the result.
        this.connectivityManager = (ConnectivityManager) ctx.getSystemService("connectivity");
    }

    public ConnectivityHolder(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
