/*
 * CommonUtils subclass with no fields; its class alone identifies it to receivers.
 */
package app.assign;

import app.util2.CommonUtils;

public final class AssignReset extends CommonUtils {
}
