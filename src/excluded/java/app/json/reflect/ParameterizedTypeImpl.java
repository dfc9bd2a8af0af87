/*
 * Immutable ParameterizedType made of an optional owner, a raw type and argument types. Each of
 * them is passed through e_2.a once in the constructor. Equality accepts any ParameterizedType and
 * defers to J_2.b, so hashCode must stay consistent with that comparison.
 */
package app.json.reflect;

import V9.J_2;

import W9.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType,
                          Type... typeArguments) {
        // The owner type must match the raw type's enclosing class.
        if (rawType instanceof Class<?>) {
            // The owner check runs only when the raw type is a Class; other raw types accept any
            // owner, including null.
            Class<?> enclosingClass = ((Class<?>) rawType).getEnclosingClass();
            if (ownerType != null) {
                // A top-level raw class rejects every owner. A nested one requires J_2.d(owner) to
                // be its exact enclosing class, compared by reference.
                if (enclosingClass == null || J_2.d(ownerType) != enclosingClass) {
                    throw new IllegalArgumentException(
                            "unexpected owner type for " + rawType + ": " + ownerType);
                }
            } else if (enclosingClass != null) {
                // A nested raw class must be given its owner.
                throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
            }
        }

        this.ownerType = ownerType == null ? null : e_2.a(ownerType);
        this.rawType = e_2.a(rawType);
        // The varargs array is cloned so later writes by the caller cannot change this instance's
        // arguments.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // A null argument fails here, before e_2.b or e_2.a sees it.
            if (this.typeArguments[t] == null) {
                throw new NullPointerException();
            }
            e_2.b(this.typeArguments[t]);
            this.typeArguments[t] = e_2.a(this.typeArguments[t]);
        }
    }

    @Override public final Type[] getActualTypeArguments() {
        // A fresh copy is returned so callers cannot alter the stored arguments.
        return typeArguments.clone();
    }

    @Override public final Type getRawType() {
        return rawType;
    }

    @Override public final Type getOwnerType() {
        return ownerType;
    }

    @Override public final boolean equals(Object other) {
        return other instanceof ParameterizedType
                && J_2.b(this, (ParameterizedType) other);
    }

    @Override public final int hashCode() {
        // Arguments, raw type and owner are XORed together, and a null owner contributes 0.
        return (Arrays.hashCode(typeArguments) ^ rawType.hashCode()) ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override public final String toString() {
        // The capacity is a guess of 30 characters per type; two arguments reserve 90.
        StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
        stringBuilder.append(e_2.k(rawType));

        // With no arguments, only the raw type is printed, without angle brackets.
        if (typeArguments.length == 0) {
            return stringBuilder.toString();
        }

        // Arguments are joined with ", " inside angle brackets. For arguments A and B the output
        // is raw<A, B>.
        stringBuilder.append("<").append(e_2.k(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(e_2.k(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
