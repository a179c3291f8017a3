package app.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.util.Patterns;

import app.logging.LoggerFacade;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.functions.Function1;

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

    /**
     * The filter's broadcasts, each mapped and passed through the subject, while observed: the
     * receiver is registered on subscribe and unregistered on dispose.
     */
    public static Observable observeBroadcasts(Subject subject, Context context, IntentFilter filter, Function1<Intent, ?> mapper) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                subject.onNext(mapper.invoke(intent));
            }
        };
        return Observable.using(() -> {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            return receiver;
        }, registered -> subject, registered -> context.unregisterReceiver(registered));
    }

    /** Logs each extra of a received broadcast as key=value. */
    public static void logExtras(Bundle extras) {
        for (String key : extras.keySet()) {
            LoggerFacade.logger.debug(null, () -> key + "=" + extras.get(key));
        }
    }

    /** Logs the result of a package installer session (its status and message). */
    public static void handleExtras(Bundle extras) {
        int status = extras.getInt(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = extras.getString(PackageInstaller.EXTRA_STATUS_MESSAGE);
        LoggerFacade.logger.info(null, () -> "update install result: status " + status + " " + message);
    }
}
