package app.management;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log text of the token fetch when Play services can't be used (FetchTokenJob); status is
 * GoogleApiAvailability's ConnectionResult code.
 */
public final class PlayServicesStatusMessage extends Lambda implements Function0 {
    public final int status;
    public final int kind;

    public PlayServicesStatusMessage(int status, int kind) {
        super(0);
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "Google Play Services not available (" + this.status + "), no push token";
    }
}
