package app.functional;

import java.util.Objects;

/**
 * delegate must be set before the first get, or requireNonNull throws.
 */
public final class LazyMemoizer implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override // app.functional.Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // Read under the lock, so only one thread runs the delegate.
                    Supplier supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object obj = supplier.get();
                    this.value = obj;
                    this.initialized = true;
                    // Dropped after use so the delegate can be collected. toString relies on this
                    // null to mean the value is ready.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        // value is not volatile and is seen through the volatile write of initialized. A null
        // result is still cached.
        return this.value;
    }

    @Override
    public final String toString() {
        Object objValueOf;
        Object obj = this.delegate;
        if (obj == null) {
            String strValueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(strValueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(strValueOf);
            sb.append(">");
            objValueOf = sb.toString();
        } else {
            objValueOf = obj;
        }
        String strValueOf2 = String.valueOf(objValueOf);
        StringBuilder sb2 = new StringBuilder(strValueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(strValueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
