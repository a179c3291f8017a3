package app.presenter;

import T1.A_2;
import T1.W_2;

import H9.Intrinsics;

/**
 * Forwards events, callback and view model to the wrapped presenter; getState stays with
 * subclasses.
 */
public abstract class PresenterDelegate extends W_2 implements Presenter {
    public final Presenter presenter;

    public PresenterDelegate(Presenter presenter) {
        super();
        // A null presenter is rejected here, so forwarding calls always have a target.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override // app.presenter.Presenter
    public final V8.c_2 getEvents() {
        return this.presenter.getEvents();
    }

    @Override // app.presenter.Presenter, app.presenter.Callback2
    public final void setCallback(na.l callback) {
        this.presenter.setCallback(callback);
    }

    @Override // app.presenter.Presenter
    public final A_2 getViewModel() {
        return this.presenter.getViewModel();
    }
}
