/*
 * Adapts the platform OutcomeReceiver callback to the held continuation, using the inherited
 * AtomicBoolean as a once-only flag. Whichever of onResult and onError runs first flips the flag
 * from false to true and passes its value on to continuation.m. The error is first wrapped by
 * v7.a_2.s. Every later call finds true and does nothing.
 */
package app.locale2;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

// Resumes the continuation at most once, with either the result or the error.
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final x9.d_2 continuation;

    public ContinuationOutcomeReceiver(R9.g_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            continuation.m(v7.a_2.s(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.m(result);
        }
    }

    @Override
    public final String toString() {
        // Reports whether an outcome has been delivered yet.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
