package o0;

/** Binding: shrunk Color (value class, raw long); c = Color.White (guess from use). */
public final class q_2 {
    private q_2() {}
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
}
