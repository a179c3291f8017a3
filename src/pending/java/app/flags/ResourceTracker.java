/*
 * Base class whose every instance adds itself to the shared registry's entry list when
 * constructed.
 */
package app.flags;

public abstract class ResourceTracker {
  public Object tag = null;

  public ResourceTracker() {
    ResourceRegistry instance;
    synchronized (ResourceRegistry.class) {
      instance = ResourceRegistry.INSTANCE;
    }
    instance.entries.items.add(this);
  }
}
