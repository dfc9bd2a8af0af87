/*
 * Defines the single Coolpad brand constant, which holds two identifier strings. Equality goes by
 * type alone, so any two instances are equal, consistent with the fixed hash code.
 */
package app.media;

public final class CoolpadBrand extends DeviceInfo implements Brand {
    public static final CoolpadBrand COOLPAD = new CoolpadBrand("coolpad", "yulong");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CoolpadBrand;
    }

    @Override
    public final int hashCode() {
        return 2005538827;
    }

    @Override
    public final String toString() {
        return "Coolpad";
    }

    public CoolpadBrand(String str, String str2) {
        super(str, str2);
    }
}
