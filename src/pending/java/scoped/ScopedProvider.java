/*
 * Memoizing wrapper that calls a delegate provider once and returns the cached result afterwards,
 * using double-checked locking on volatile fields.
 */
package scoped;

import inject.ProviderLazy;

public final class ScopedProvider implements ProviderLazy {
  public static final Object UNINITIALIZED = new Object();
  public volatile ProviderLazy delegate;
  public volatile Object instance;

  public static ProviderLazy of(ProviderLazy provider) {
    // An existing ScopedProvider is returned as is rather than wrapped a second time.
    if (provider instanceof ScopedProvider) {
      return provider;
    }
    ScopedProvider scoped = new ScopedProvider();
    scoped.instance = UNINITIALIZED;
    scoped.delegate = provider;
    return scoped;
  }

  @Override // inject.ProviderLazy
  public final Object get() {
    Object result = this.instance;
    Object uninitialized = UNINITIALIZED;
    if (result != uninitialized) {
      return result;
    }
    synchronized (this) {
      result = this.instance;
      if (result == uninitialized) {
        result = this.delegate.get();
        Object current = this.instance;
        // A recursive get() from inside delegate.get() may already have stored a value; a
        // different result then throws.
        if (current != uninitialized && current != result) {
          throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
        }
        this.instance = result;
        // Dropping the delegate lets it be collected; later calls return from the first
        // unsynchronized check.
        this.delegate = null;
      }
    }
    return result;
  }
}
