/*
 * Navigation target emitted when ProceedEvent arrives with the unpair option selected.
 */
package app.parentaccess.remove;

import app.presenter.PresenterBase;

public final class UnpairNavigation extends PresenterBase {
}
