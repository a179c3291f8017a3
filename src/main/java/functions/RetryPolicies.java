package functions;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error consumer of a screen's effect stream: logs the error.
 */
public final class RetryPolicies {
    private RetryPolicies() {
    }

    public static final Consumer errorHandler = error -> Log.e("Effects", "effect stream error", (Throwable) error);
}
