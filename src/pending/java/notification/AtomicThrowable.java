/*
 * Gathers errors from concurrent sources into one atomic slot until it is sealed with a shared
 * terminated sentinel. addThrowable merges each new error with the stored one; after termination,
 * new errors go to ErrorHooks instead. terminate and terminateWith swap in the sentinel and hand
 * over whatever was gathered, either to ErrorHooks or to an observer as completion or error.
 */
package notification;

import errors.CombinedException;

import java.util.concurrent.atomic.AtomicReference;

import observer.CompletionObserver;

import plugins.ErrorHooks;

public final class AtomicThrowable extends AtomicReference<Throwable> {
    public final boolean addThrowable(Throwable error) {
        Throwable terminated = Sentinels.terminated;
        while (true) {
            Throwable current = get();
            if (current == Sentinels.terminated) {
                ErrorHooks.onError(error);
                return false;
            }
            // Example: with A stored, adding B stores CombinedException(A, B); with nothing
            // stored, B is stored as it is.
            Throwable combined = current == null ? error : new CombinedException(current, error);
            do {
                if (compareAndSet(current, combined)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    public final void terminate() {
        Throwable terminated = Sentinels.terminated;
        Throwable current = get();
        Throwable result = Sentinels.terminated;
        // When the slot is already terminated the swap is skipped, so the sentinel is never
        // reported as an error.
        if (current != result) {
            result = getAndSet(result);
        }
        if (result != null && result != Sentinels.terminated) {
            ErrorHooks.onError(result);
        }
    }

    public final void terminateWith(CompletionObserver observer) {
        Throwable terminated = Sentinels.terminated;
        Throwable current = get();
        Throwable result = Sentinels.terminated;
        if (current != result) {
            result = getAndSet(result);
        }
        // Null means no error was added, so the observer completes; the sentinel means termination
        // had already happened, so nothing is sent.
        if (result == null) {
            observer.onComplete();
        } else if (result != Sentinels.terminated) {
            observer.onError(result);
        }
    }
}
