package ui;

import app.presenter.Presenter;
import app.presenter.PresenterDelegate;

/**
 * The screen's view model around its presenter; its state is the presenter's current state.
 */
public abstract class Navigator extends PresenterDelegate {
    public Navigator(Presenter host) {
        super(host);
    }

    @Override
    public final Object getState() {
        return getViewModel().getValue();
    }
}
