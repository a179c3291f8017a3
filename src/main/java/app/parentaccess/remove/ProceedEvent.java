/*
 * Event sent when the user confirms the chosen option. The view model turns it into navigation.
 */
package app.parentaccess.remove;

import app.util2.CommonUtils;

public final class ProceedEvent extends CommonUtils {
}
