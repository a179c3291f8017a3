/*
 * ViewBase subtype with no data; each construction yields a separate instance.
 */
package app.login;

import app.presenter.ViewBase;

public final class ErrorDismissed extends ViewBase {
    public ErrorDismissed() {
    }
}
