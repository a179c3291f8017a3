/*
 * Event for choosing the remove-management option. The view model applies removeManagementOption.
 */
package app.parentaccess.remove;

import app.util2.CommonUtils;

public final class SelectRemoveManagementEvent extends CommonUtils {
}
