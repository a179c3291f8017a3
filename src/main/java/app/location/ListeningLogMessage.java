/*
 * Lazily builds the log line for location listening. Kind 0 names the default location service,
 * and any other kind, such as the 1 passed by DefaultLocationController, names the
 * FusedLocationProvider; both lines embed the mode.
 */
package app.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.tracking.TrackingMode;

public final class ListeningLogMessage extends Lambda implements Function0 {
    public final TrackingMode mode;
    public final int kind;

    public ListeningLogMessage(TrackingMode trackingMode, int id) {
        super(0);
        this.kind = id;
        this.mode = trackingMode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Listening for location on the default location service with mode (" + this.mode + ")";
            default:
                return "Listening for locations on the FusedLocationProvider with mode (" + this.mode + ")";
        }
    }
}
