/*
 * Abstract CommonUtils subtype that BackClicked, ContinueClicked and InputChangedEvent extend.
 */
package app.login;

import app.util2.CommonUtils;

public abstract class LoginEvent extends CommonUtils {
}
