/*
 * Navigator subtype whose constructor only hands the presenter to Navigator.
 */
package app.login;

import app.presenter.Presenter;
import ui.Navigator;

public final class LoginFailed extends Navigator {
    public LoginFailed(Presenter presenter) {
        super(presenter);
    }
}
