package app.track3;

/**
 * Single shared tab. Every LightingTab equals every other and returns one fixed hash, whatever int
 * it carries.
 */
public final class LightingTab extends ResourceKey {
    public static final LightingTab INSTANCE = new LightingTab(2131951880);

    public LightingTab(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightingTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 531893577;
    }

    public final String toString() {
        return "Lighting";
    }
}
