package app.login;

import app.presenter.Presenter;
import app.presenter.PresenterDelegate;

/**
 * Adds no behaviour beyond PresenterDelegate; it only forwards the presenter.
 */
public final class LoginFailed extends PresenterDelegate {
    public LoginFailed(Presenter presenter) {
        super(presenter);
    }
}
