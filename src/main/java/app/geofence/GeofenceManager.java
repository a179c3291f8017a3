package app.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.DispatchLambda2;
import app.logging.LoggerFacade;
import app.model.GeofenceEvent;
import app.model.GeofenceTrigger;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The geofences' side of Play services on this phone: its receiver (registered by EventDispatcher
 * kind 1 for the action that the geofences' PendingIntent carries, TaggedTaskHandler kind 12)
 * turns each transition that Play services sends into GeofenceEvents, one per geofence it names,
 * and hands them to whoever observes events (the geofence monitor, app.location.GeofenceCallback).
 */
public final class GeofenceManager {
    public final Context context;
    public final PublishSubject events = PublishSubject.create();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            GeofencingEvent event = GeofencingEvent.fromIntent(intent);
            if (event == null || event.hasError()) {
                LoggerFacade.logger.warning(null, new DispatchLambda2(5, event));
                return;
            }
            GeofenceTrigger trigger = toTrigger(event.getGeofenceTransition());
            if (trigger == null) {
                LoggerFacade.logger.warning(null, new DispatchLambda2(5, event));
                return;
            }
            long timestamp = event.getTriggeringLocation() != null ? event.getTriggeringLocation().getTime() : System.currentTimeMillis();
            ArrayList<GeofenceEvent> transitions = new ArrayList<>();
            for (Geofence geofence : event.getTriggeringGeofences()) {
                transitions.add(new GeofenceEvent(UUID.randomUUID().toString(), geofence.getRequestId(), trigger, timestamp));
            }
            events.onNext(transitions);
        }
    };

    public GeofenceManager(Context context) {
        this.context = context;
    }

    /** Play services' transition as the geofence's trigger; null for any other (dwelling). */
    public static GeofenceTrigger toTrigger(int transition) {
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return GeofenceTrigger.ENTRY;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return GeofenceTrigger.EXIT;
            default:
                return null;
        }
    }
}
