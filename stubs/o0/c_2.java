package o0;

/** Binding: androidx.compose.ui.graphics.AndroidCanvas_androidKt; b = Canvas.nativeCanvas. */
public final class c_2 {
    private c_2() {}

    /** AndroidCanvas_androidKt.getNativeCanvas(canvas) */
    public static android.graphics.Canvas b(Object canvas) {
        // Takes an Object, unlike getNativeCanvas's Canvas parameter.
        return androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas((androidx.compose.ui.graphics.Canvas) stubs.bind.Wrap.un(canvas));
    }
}
