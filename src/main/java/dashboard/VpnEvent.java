/*
 * Subtype of PresenterBase with no members, unlike the events here that extend CommonUtils.
 */
package dashboard;

import app.presenter.PresenterBase;

public final class VpnEvent extends PresenterBase {
}
