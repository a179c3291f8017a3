/*
 * WildcardType that keeps exactly one upper bound and at most one lower bound, each passed through
 * Util.a. Equality goes through Types.equals for any WildcardType, and toString renders the three
 * wildcard forms.
 */
package app.typeutil;

import I8.Types;

import K8.Util;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // More than one lower bound, or anything other than exactly one upper bound, throws; a
        // lower bound also requires Object.class as the upper bound, so a Number upper bound
        // paired with a lower bound throws.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Util.b(lowerBounds[0]);
            if (upperBounds[0] == Object.class) {
                this.lowerBound = Util.a(lowerBounds[0]);
                this.upperBound = Object.class;
                return;
            }
            throw new IllegalArgumentException();
        } else {
            // With no lower bound, the single upper bound is null-checked, passed to Util.b, and
            // stored.
            Objects.requireNonNull(upperBounds[0]);
            Util.b(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = Util.a(upperBounds[0]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && Types.equals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        // With no lower bound, the shared Util.b array is returned rather than a new one.
        return Util.b;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        int lowerHash;
        Type type = this.lowerBound;
        if (type != null) {
            lowerHash = type.hashCode() + 31;
        } else {
            lowerHash = 1;
        }
        // Each bound adds 31 before the XOR, and a missing lower bound counts as 1; for example,
        // an upper hash of 0 with no lower bound gives 31 ^ 1 = 30.
        return (this.upperBound.hashCode() + 31) ^ lowerHash;
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + Util.k(type);
        }
        Type type2 = this.upperBound;
        // An Object upper bound with no lower bound prints as a bare question mark.
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + Util.k(type2);
    }
}
