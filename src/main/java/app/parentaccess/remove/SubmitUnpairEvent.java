/*
 * Event from the dialog's variant 0. It makes the view model launch UnpairCoroutine.
 */
package app.parentaccess.remove;

import app.util2.CommonUtils;

public final class SubmitUnpairEvent extends CommonUtils {
}
