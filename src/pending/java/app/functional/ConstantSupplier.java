package app.functional;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Always returns the same instance. A null instance is allowed.
 */
public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override // app.functional.Supplier
    public final Object get() {
        return this.instance;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            return v7.a_2.w(this.instance, ((ConstantSupplier) object).instance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Tolerates a null instance. Arrays.hashCode of {null} is 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.instance);
        // 22 covers "Suppliers.ofInstance(" (21 characters) plus ")".
        StringBuilder sb = new StringBuilder(strValueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(strValueOf);
        sb.append(")");
        return sb.toString();
    }
}
