/*
 * Holds a shared default limit of 5, wrapped in an IntHolder.
 */
package app.update;

import common.IntHolder;

public abstract class UpdateDefaults {

   public static final IntHolder DEFAULT_LIMIT = new IntHolder(5);

}
