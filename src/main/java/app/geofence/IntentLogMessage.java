package app.geofence;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

/** The log line of a received broadcast (ProvidersChangeListener's variants 1, 2 and others). */
public final class IntentLogMessage implements Function0 {
    public final Intent intent;
    public final int index;

    public IntentLogMessage(Intent intent, int index) {
        this.intent = intent;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return "received " + intent;
    }
}
