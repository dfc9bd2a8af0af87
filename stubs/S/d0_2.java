package S;

/**
 * Binding: androidx.compose.material3.ContentColorKt; a = LocalContentColor, its values handed out as the shrunk
 * Color box (o0.q_2, via stubs.bind.Sc.box).
 */
public final class d0_2 {
    private d0_2() {}
    public static final V.z_2 a = new V.z_2(androidx.compose.material3.ContentColorKt.getLocalContentColor(), stubs.bind.Sc::box);
}
