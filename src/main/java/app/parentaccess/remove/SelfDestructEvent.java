/*
 * Event from the dialog's non-zero variant. It makes the view model launch ManagementUnenrollTask.
 */
package app.parentaccess.remove;

import app.util2.CommonUtils;

public final class SelfDestructEvent extends CommonUtils {
}
