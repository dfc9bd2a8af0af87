package n0;

/** Binding: shrunk Size (androidx.compose.ui.geometry.Size, a value class: packed long). c = getMinDimension-impl(packed). */
public final class e_2 {
    private e_2() {}

    /** Size.getMinDimension-impl(packedValue) */
    public static float c(long packed) {
        return Math.min(Float.intBitsToFloat((int) (packed >>> 32)), Float.intBitsToFloat((int) packed));
    }
}
