/*
 * Kotlin one-argument callback that receives an Intent and may push Boolean.TRUE into a shared
 * Subject. The variant picked at construction sets how strict the callback is. Variant 0 emits on
 * every call. Every other variant logs the intent and emits only for a location providers-changed
 * action. It always returns Unit, so callers get no feedback on whether an event was emitted.
 */
package app.access;

import android.content.Intent;
import android.os.Bundle;

public final class ProvidersChangeListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke. 0, 1 and 2 have their own cases, and any other value uses the
     * default branch.
     */
    public final int variant;

    /**
     * Receives only Boolean.TRUE. The callback never emits false and never completes or fails the
     * subject.
     */
    public final io.reactivex.rxjava3.subjects.Subject events;

    public ProvidersChangeListener(io.reactivex.rxjava3.subjects.Subject events, int i_2) {
        super(1);
        this.variant = i_2;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i_2 = this.variant;
        io.reactivex.rxjava3.subjects.Subject events = this.events;
        // The cast accepts null, so each branch below checks intent before reading it.
        Intent intent = (Intent) obj;
        String action = null;
        switch (i_2) {
            // Emits for any call, including a null intent or any action. This relies on the
            // broadcast registration to do the filtering.
            case 0:
                events.onNext(Boolean.TRUE);
                return unit;
            case 1:
                // Logs with IntentLogMessage tag 4. Branch 2 uses tag 5 and the default branch
                // uses tag 6, so log lines show which variant ran.
                app.logging.LoggerFacade.logger.debug(null, new app.geofence.IntentLogMessage(intent, 4));
                if (intent != null) {
                    action = intent.getAction();
                }
                // areEqual handles a null action, so a null intent simply emits nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(action, "android.location.PROVIDERS_CHANGED")) {
                    events.onNext(Boolean.TRUE);
                }
                return unit;
            case 2:
                app.logging.Logger logger = app.logging.LoggerFacade.logger;
                logger.debug(null, new app.geofence.IntentLogMessage(intent, 5));
                if (intent != null) {
                    // The extras are logged only when both the intent and its bundle exist.
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        app.workers.ExtrasHelper.logExtras(extras);
                    }
                }
                if (intent != null) {
                    action = intent.getAction();
                }
                if (action != null) {
                    // The hash selects the candidate case, and equals then confirms it because
                    // different strings can share a hash. Any other action falls through without
                    // emitting.
                    switch (action.hashCode()) {
                        case -1184851779:
                            if (action.equals("android.location.PROVIDERS_CHANGED")) {
                                events.onNext(Boolean.TRUE);
                                break;
                            }
                            break;
                    }
                }
                return unit;
            // Behaves the same as case 2 apart from the log tag.
            default:
                app.logging.Logger logger2 = app.logging.LoggerFacade.logger;
                logger2.debug(null, new app.geofence.IntentLogMessage(intent, 6));
                if (intent != null) {
                    Bundle extras2 = intent.getExtras();
                    if (extras2 != null) {
                        app.workers.ExtrasHelper.logExtras(extras2);
                    }
                }
                if (intent != null) {
                    action = intent.getAction();
                }
                if (action != null) {
                    switch (action.hashCode()) {
                        case -1184851779:
                            if (action.equals("android.location.PROVIDERS_CHANGED")) {
                                events.onNext(Boolean.TRUE);
                                break;
                            }
                            break;
                    }
                }
                return unit;
        }
    }
}
