package app.core;

import app.location.DefaultLocationController;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function0;

/**
 * A deferred value, picked by kind. Kind 2 (DefaultLocationController's lazy client) is the fused
 * location client of Play services for the controller's context; the tree names no other kind.
 */
public final class ScheduledTask implements Function0 {
    public final int kind;
    public final Object owner;

    public ScheduledTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return LocationServices.getFusedLocationProviderClient(((DefaultLocationController) this.owner).context);
    }
}
