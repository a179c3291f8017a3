package app.login;

import app.presenter.Presenter;
import app.presenter.PresenterDelegate;

public final class LoginViewModelFactory extends PresenterDelegate {

    public LoginViewModelFactory(Presenter presenter) {
        super(presenter);
    }
}
