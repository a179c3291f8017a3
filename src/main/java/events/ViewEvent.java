package events;

import app.util2.CommonUtils;

/**
 * Base of the sign-in screen's events; one of the names of the screens' event base.
 */
public abstract class ViewEvent extends CommonUtils {
}
