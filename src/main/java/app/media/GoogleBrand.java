/*
 * Defines the single Google brand constant. Equality goes by type alone, so instances are
 * interchangeable, matching the constant hash code.
 */
package app.media;

public final class GoogleBrand extends DeviceInfo {
    public static final GoogleBrand GOOGLE = new GoogleBrand("google");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof GoogleBrand;
    }

    @Override
    public final int hashCode() {
        return -513530184;
    }

    @Override
    public final String toString() {
        return "Google";
    }

    public GoogleBrand(String str) {
        super(str);
    }
}
