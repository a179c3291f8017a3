/*
 * Zero-argument action bound to a SunView. Kind 0 sets a new SunAllowedEvent as the dispatcher's
 * callback, and any other kind sets a new SunBlockedEvent.
 */
package dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.calsato.ourpactjr.ui.dashboard.SunView;

public final class SunEventAction extends Lambda implements Function0 {

    public final int kind;
    public final SunView view;

    public SunEventAction(SunView sunView, int kind) {
        super(0);
        this.kind = kind;
        this.view = sunView;
    }

    @Override
    public final Object invoke() {
        // Each call allocates a new event, so no event object is shared between invocations.
        switch (this.kind) {
            case 0:
                this.view.dispatcher.setCallback(new SunAllowedEvent());
                break;
            default:
                this.view.dispatcher.setCallback(new SunBlockedEvent());
                break;
        }
        return Unit.INSTANCE;
    }
}
