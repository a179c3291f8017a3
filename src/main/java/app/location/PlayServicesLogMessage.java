/*
 * Lazily builds a log line about Play Services availability. Kind 0 reports whether location is
 * available through Google Play Services, and any other kind uses the "now available" wording;
 * both append the boolean.
 */
package app.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayServicesLogMessage extends Lambda implements Function0 {
    public final boolean available;
    public final int kind;

    public PlayServicesLogMessage(boolean available, int kind) {
        super(0);
        this.kind = kind;
        this.available = available;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Location available for Google Play Services: " + this.available;
            default:
                return "Play Services now available: " + this.available;
        }
    }
}
