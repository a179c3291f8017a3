/*
 * Carries a single id that the constructor fixes at 1, so every instance equals every other and
 * all share one hash code.
 */
package app.model;

import helpers.LogFormatter;

public final class AccessStateMetadata {
    public final int id;

    public AccessStateMetadata() {
        this.id = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessStateMetadata)) {
            return false;
        }
        AccessStateMetadata accessStateMetadata = (AccessStateMetadata) obj;
        if (this.id != accessStateMetadata.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the result is always 1 * 31 + 1237 =
        // 1268.
        return Boolean.hashCode(false) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // The valid=false text is a fixed literal with no field behind it.
        return LogFormatter.finish(new StringBuilder("AccessStateMetadata(id="), this.id, ", valid=false)");
    }
}
