/*
 * Abstract ViewBase subtype that declares no members of its own.
 */
package app.login;

import app.presenter.ViewBase;

public abstract class LoginAction extends ViewBase {
}
