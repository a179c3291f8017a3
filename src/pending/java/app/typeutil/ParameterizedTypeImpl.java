/*
 * ParameterizedType built from an owner, a raw type and type arguments, with a check that the
 * owner matches the raw class's enclosing class. Each stored type passes through Util.a, and the
 * arguments are copied both on the way in and on the way out, so callers cannot change the stored
 * array. equals, hashCode and toString combine these three parts.
 */
package app.typeutil;

import I8.Types;

import K8.Util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type owner, Type raw, Type... arguments) {
        // For a Class raw type, an owner is required exactly when the class has an enclosing
        // class, and Types.d(owner) must be that class; for example, a nested Outer.Inner with a
        // null owner, or a top-level List with any owner, throws IllegalArgumentException.
        if (raw instanceof Class) {
            Class enclosingClass = ((Class) raw).getEnclosingClass();
            if (owner != null) {
                if (enclosingClass == null || Types.d(owner) != enclosingClass) {
                    throw new IllegalArgumentException("unexpected owner type for " + raw + ": " + owner);
                }
            } else if (enclosingClass != null) {
                throw new IllegalArgumentException("unexpected owner type for " + raw + ": null");
            }
        }
        this.ownerType = owner == null ? null : Util.a(owner);
        this.rawType = Util.a(raw);
        // Cloning first means later edits to the caller's array do not change this type.
        Type[] copy = (Type[]) arguments.clone();
        this.typeArguments = copy;
        for (int i = 0; i < copy.length; i++) {
            // A null argument throws NullPointerException; each argument is then passed to Util.b
            // and replaced in place by the result of Util.a.
            Objects.requireNonNull(copy[i]);
            Util.b(copy[i]);
            Type[] current = this.typeArguments;
            current[i] = Util.a(current[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && Types.equals(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int ownerHash;
        // Raw, argument and owner hashes are combined with XOR, and a null owner counts as 0.
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Set set = Util.a;
        Type type = this.ownerType;
        if (type != null) {
            ownerHash = type.hashCode();
        } else {
            ownerHash = 0;
        }
        return hashCode ^ ownerHash;
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        // The initial capacity allows about 30 characters per part, for example 90 for two
        // arguments; the output has the form raw<a, b>, the owner is not printed, and with no
        // arguments only the raw type appears.
        StringBuilder sb = new StringBuilder((arguments.length + 1) * 30);
        sb.append(Util.k(this.rawType));
        if (arguments.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(Util.k(arguments[0]));
        for (int i = 1; i < arguments.length; i++) {
            sb.append(", ");
            sb.append(Util.k(arguments[i]));
        }
        return sb.append(">").toString();
    }
}
