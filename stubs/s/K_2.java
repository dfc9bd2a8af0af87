package s;

/**
 * Binding: shrunk Compose's fling calculator (androidx.compose.animation.FlingCalculator, internal), as R8 left it:
 * made empty (K_2(0)), then a = the friction and b = the physical coefficient are set.
 */
public final class K_2 {
    public float a;
    public float b;

    public K_2(int kind) {}
}
