/*
 * Represents a wildcard with exactly one upper bound and at most one lower bound, each checked by
 * e_2.b and stored after e_2.a. Equality defers to J_2.b for any WildcardType.
 */
package app.json.reflect;

import V9.J_2;

import W9.e_2;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Any other shape is rejected: two lower bounds, or zero or two upper bounds, throw.
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();

        // A lower bound is accepted only with Object.class as the upper bound. For example, upper
        // [Object] with lower [String] stores lower String and upper Object.
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) throw new NullPointerException();
            e_2.b(lowerBounds[0]);
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = e_2.a(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            if (upperBounds[0] == null) throw new NullPointerException();
            e_2.b(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = e_2.a(upperBounds[0]);
        }
    }

    @Override public final Type[] getUpperBounds() {
        return new Type[] { upperBound };
    }

    @Override public final Type[] getLowerBounds() {
        // The bound is wrapped in a new array on each call.
        return lowerBound != null ? new Type[] { lowerBound } : e_2.b;
    }

    @Override public final boolean equals(Object other) {
        return other instanceof WildcardType
                && J_2.b(this, (WildcardType) other);
    }

    @Override public final int hashCode() {
        // Without a lower bound the left term is 1, otherwise 31 plus its hash. It is XORed with
        // 31 plus the upper bound's hash.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override public final String toString() {
        // A lower bound gives "? super X". An Object upper bound gives "?". Any other upper bound
        // gives "? extends X".
        if (lowerBound != null) {
            return "? super " + e_2.k(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + e_2.k(upperBound);
        }
    }
}
