package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.notify.NotificationHelper;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A broadcast's callback; kind picks what it does with the subject it feeds. Kind 25: the web
 * filter's service changed, so the subject gets whether VPN consent is in place
 * (VpnService.prepare answers null once it is).
 */
public final class BroadcastCallback extends BroadcastReceiver {
    public final Object subject;
    public final int kind;
    public final Object target;

    public BroadcastCallback(Object subject, int kind, Object target) {
        this.subject = subject;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 25:
                ((BehaviorSubject) subject).onNext(VpnService.prepare(((NotificationHelper) target).context) == null);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind + " waits with its caller");
        }
    }
}
