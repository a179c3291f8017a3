/*
 * Zero-argument click handler: when its provider is non-null, it hands the provider a new
 * ResetEvent through setCallback.
 */
package app.schedule.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.presenter.PresenterDelegate;
import app.schedules.SchedulesViewModelProvider;
import app.schedules.ResetEvent;

public final class BackClickLambda extends Lambda implements Function0 {
    /**
     * Both branches of invoke do the same work, so this value does not change the result.
     */
    public final int caseIndex;
    public final SchedulesViewModelProvider onBack;

    public BackClickLambda(SchedulesViewModelProvider onBack, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                PresenterDelegate callback = onBack;
                // A null provider turns the click into a no-op that still returns Unit.
                if (callback != null) {
                    // A fresh ResetEvent is built on each call, so no event object is shared
                    // between clicks.
                    callback.setCallback(new ResetEvent());
                }
                return Unit.INSTANCE;
            }
            default: {
                PresenterDelegate callback = onBack;
                if (callback != null) {
                    callback.setCallback(new ResetEvent());
                }
                return Unit.INSTANCE;
            }
        }
    }

}
