/*
 * Models a generic array type by wrapping one component type, which is passed through e_2.a on
 * construction. Equality accepts any GenericArrayType and defers to J_2.b, while the hash uses
 * only the component.
 */
package app.json.reflect;

import V9.J_2;

import W9.e_2;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = e_2.a(componentType);
    }

    @Override public final Type getGenericComponentType() {
        return componentType;
    }

    @Override public final boolean equals(Object o) {
        return o instanceof GenericArrayType
                && J_2.b(this, (GenericArrayType) o);
    }

    @Override public final int hashCode() {
        return componentType.hashCode();
    }

    @Override public final String toString() {
        // The text is the component's e_2.k form with "[]" appended.
        return e_2.k(componentType) + "[]";
    }
}
