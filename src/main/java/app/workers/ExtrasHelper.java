package app.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Patterns;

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
}
