package u;

/** Binding: androidx.compose.foundation.OverscrollConfiguration_androidKt; a = LocalOverscrollConfiguration. */
public final class p0_2 {
    private p0_2() {}
    @SuppressWarnings("deprecation")
    public static final V.ProvidableLocal a = new V.ProvidableLocal(androidx.compose.foundation.OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration(), null);
}
