/*
 * Single-valued sports key: equals is true for any SportsCategory whatever its resId, hashCode is
 * a matching constant, and toString always returns "Sports".
 */
package app.track3;

public final class SportsCategory extends ResourceKey {
    public static final SportsCategory SPORTS = new SportsCategory(2131951882);

    public SportsCategory(int i) {
        super(i);
    }

    public final boolean equals(Object object) {
        return this == object || (object instanceof SportsCategory);
    }

    public final int hashCode() {
        return 623312124;
    }

    public final String toString() {
        return "Sports";
    }
}
