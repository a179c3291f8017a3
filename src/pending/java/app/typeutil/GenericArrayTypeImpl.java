/*
 * GenericArrayType holding one component type that is passed through Util.a at construction.
 * equals defers to Types.equals for any GenericArrayType, hashCode is the component's own hash,
 * and toString appends "[]" to Util.k of the component.
 */
package app.typeutil;

import I8.Types;

import K8.Util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = Util.a(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && Types.equals(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return Util.k(this.componentType) + "[]";
    }
}
