/*
 * Static helpers called by MeasurementClient: newDeletionRequestBuilder constructs and discards a
 * DeletionRequest.Builder, and unsupportedDelete and unsupportedRegister do nothing.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequests {
    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void unsupportedDelete() {
    }

    public static void unsupportedRegister() {
    }
}
