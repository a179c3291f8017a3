/*
 * Supplies log messages for geofence event failures. Each of the two shared instances is a
 * no-argument function whose invoke returns a fixed text, chosen by its v selector.
 */
package app.geofence2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeofenceErrorMessage extends Lambda implements Function0 {
    public static final GeofenceErrorMessage bufferFailure = new GeofenceErrorMessage(0, 0);
    public static final GeofenceErrorMessage uploadFailure = new GeofenceErrorMessage(0, 1);
    public final int v;

    public GeofenceErrorMessage(int i, int v) {
        super(i);
        this.v = v;
    }

    @Override
    public final Object invoke() {
        // A v of 0 gives the buffering message. Any other value, including 1, gives the upload
        // message.
        switch (this.v) {
            case 0:
                return "Failed to buffer geofence events";
            default:
                return "Failed to upload geofence events";
        }
    }
}
