package I;

/** Binding: RoundedCornerShapeKt; a = CircleShape. */
public final class f_2 {
    private f_2() {}
    public static final androidx.compose.foundation.shape.RoundedCornerShape a =
            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
