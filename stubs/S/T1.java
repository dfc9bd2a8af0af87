package S;

/** Binding: material3 ShapesKt; a = LocalShapes. */
public final class T1 {
    private T1() {}
    public static final V.V0_2 a = new V.V0_2(androidx.compose.material3.ShapesKt.getLocalShapes(), S1_2::wrap);
}
