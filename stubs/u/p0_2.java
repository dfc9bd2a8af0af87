package u;

/** Binding: androidx.compose.foundation.OverscrollConfiguration_androidKt; a = LocalOverscrollConfiguration. */
public final class p0_2 {
    private p0_2() {}
    @SuppressWarnings("deprecation")
    public static final V.V0_2 a = new V.V0_2(androidx.compose.foundation.OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration(), null);
}
