/*
 * Holds one SharedObject, created at class initialization and returned to every caller.
 */
package app.locale;

import common.SharedObject;

public abstract class SharedDefaults {

	public static final SharedObject sharedInstance = new SharedObject(6);

}
