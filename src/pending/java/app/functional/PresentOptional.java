package app.functional;

/**
 * The reference must not be null: equals and hashCode call methods on it and would throw.
 */
public final class PresentOptional extends Optional2 {
    public final Object reference;

    @Override // app.functional.Optional2
    public final boolean isPresent() {
        return true;
    }

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override // app.functional.Optional2
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) object).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant offset keeps the hash different from the bare reference's hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.reference);
        // 13 is the fixed text: "Optional.of(" is 12 characters and ")" is 1.
        StringBuilder sb = new StringBuilder(str.length() + 13);
        sb.append("Optional.of(");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
