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

    public static List wrap(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
