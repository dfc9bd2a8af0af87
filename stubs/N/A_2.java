package N;

/** Binding: shrunk SelectionHandlesKt (foundation text selection); a, b = HandleWidth, HandleHeight (in dp). */
public final class A_2 {
    private A_2() {}

    /** getHandleWidth() */
    public static final float a = androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth();
    /** getHandleHeight() */
    public static final float b = androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleHeight();
}
