package app.workers;

import android.util.Patterns;

import java.util.Collections;
import java.util.List;

/**
 * Small helpers of the sign-in code.
 */
public final class ExtrasHelper {
    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The automated vew's next wait in seconds: a random whole number from min to max, both included. */
    public static int nextInterval(int min, int max) {
        return min + java.util.concurrent.ThreadLocalRandom.current().nextInt(Math.max(max - min, 0) + 1);
    }

    public static List wrap(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
