/*
 * Event extending CommonUtils that carries one message string, stored as given.
 */
package dashboard;

import app.util2.CommonUtils;

public final class ErrorEvent extends CommonUtils {

    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
