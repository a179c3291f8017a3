/*
 * ViewBase subtype carrying one string value, which the constructor does not check for null.
 */
package app.login;

import app.presenter.ViewBase;

public final class TokenReceived extends ViewBase {
    public final String value;

    public TokenReceived(String value) {
        this.value = value;
    }
}
