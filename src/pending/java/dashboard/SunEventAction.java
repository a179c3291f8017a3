package dashboard;

import com.calsato.ourpactjr.ui.dashboard.SunView;

public final class SunEventAction extends H9.k implements G9.a_2 {

    public final int kind;
    public final SunView view;

    /**
     * Kind 0 dispatches SunAllowedEvent; any other kind dispatches SunBlockedEvent.
     */
    public SunEventAction(SunView sunView, int kind) {
        super(0);
        this.kind = kind;
        this.view = sunView;
    }

    @Override
    public final Object a() {
        // Returns unit either way.
        switch (this.kind) {
            case 0:
                this.view.dispatcher.e(new SunAllowedEvent());
                break;
            default:
                this.view.dispatcher.e(new SunBlockedEvent());
                break;
        }
        return t9.o_2.a;
    }
}
