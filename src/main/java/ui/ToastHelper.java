package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short toast on the main thread (callers may run on a background one), replacing the
 * one shown last.
 */
public final class ToastHelper {
    public static Toast toast;

    private ToastHelper() {
    }

    public static void show(Context context, String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
