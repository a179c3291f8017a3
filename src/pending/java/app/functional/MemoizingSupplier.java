package app.functional;

import java.io.Serializable;

/**
 * Calls the delegate at most once per instance, then returns the cached result, null included.
 */
public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * Transient, so after deserialization initialized is false and the delegate runs again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override // app.functional.Supplier
    public final Object get() {
        // Double-checked: the volatile initialized is written after value, so a reader that sees
        // true also sees value. If the delegate throws, nothing is cached and the next call
        // retries.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object objValueOf;
        if (this.initialized) {
            String strValueOf = String.valueOf(this.value);
            // 25 covers "<supplier that returned " (24 characters) plus ">".
            StringBuilder sb = new StringBuilder(strValueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(strValueOf);
            sb.append(">");
            objValueOf = sb.toString();
        } else {
            objValueOf = this.delegate;
        }
        String strValueOf2 = String.valueOf(objValueOf);
        StringBuilder sb2 = new StringBuilder(strValueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(strValueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
