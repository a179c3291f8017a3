package app.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.subjects.Subject;

/**
 * A broadcast receiver whose kind picks what it does with a broadcast. The build holds kind 2: it
 * hands the intent to its subject (the removal monitor's device-admin removal requests).
 */
public final class GeofenceReceiver extends BroadcastReceiver {
    public final int kind;
    public final Subject events;

    public GeofenceReceiver(int kind, Subject events) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2:
                events.onNext(intent);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
