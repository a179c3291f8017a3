/*
 * Adds nothing to Navigator; its constructor only passes the presenter through.
 */
package app.login;

import app.presenter.Presenter;
import ui.Navigator;

public final class LoginViewModelFactory extends Navigator {

    public LoginViewModelFactory(Presenter presenter) {
        super(presenter);
    }
}
