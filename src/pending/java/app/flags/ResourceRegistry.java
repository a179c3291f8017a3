/*
 * Process-wide singleton holding the entry list that trackers add themselves to when constructed.
 */
package app.flags;

import net.EntryList;

public final class ResourceRegistry {
  public final EntryList entries = new EntryList(1);
  public static final ResourceRegistry INSTANCE;

  static {
    ResourceRegistry instance = new ResourceRegistry();
    synchronized (ResourceRegistry.class) {
      INSTANCE = instance;
    }
  }
}
