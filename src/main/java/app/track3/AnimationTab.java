/*
 * A single tab key whose instances all compare equal and print as "Animation".
 */
package app.track3;

public final class AnimationTab extends ResourceKey {
    public static final AnimationTab INSTANCE = new AnimationTab(2131951878);
    /**
     * ANIMATION is the same object as INSTANCE, not a second instance.
     */
    public static final AnimationTab ANIMATION = INSTANCE;

    public AnimationTab(int i) {
        super(i);
    }

    /**
     * Any two AnimationTab objects are equal. The fixed hashCode below keeps that consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -258959129;
    }

    public final String toString() {
        return "Animation";
    }
}
