/*
 * Event for choosing the unpair option. The view model applies unpairOption to the state.
 */
package app.parentaccess.remove;

import app.util2.CommonUtils;

public final class SelectUnpairEvent extends CommonUtils {
}
