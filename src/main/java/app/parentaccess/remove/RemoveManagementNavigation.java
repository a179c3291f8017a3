/*
 * Navigation target emitted when ProceedEvent arrives with the remove-management option selected.
 */
package app.parentaccess.remove;

import app.presenter.PresenterBase;

public final class RemoveManagementNavigation extends PresenterBase {
}
