package O;

/** Binding: androidx.compose.material.ContentColorKt; a = LocalContentColor, its values handed out as the shrunk Color box (o0.q_2). */
public final class i_2 {
    private i_2() {}
    public static final V.V0_2 a = new V.V0_2(androidx.compose.material.ContentColorKt.getLocalContentColor(), stubs.bind.Sc::box);
}
