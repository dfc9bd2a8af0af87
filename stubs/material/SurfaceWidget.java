package material;

/** Binding: material3's Surface(modifier, shape, color, contentColor, ...) under a made-up name (S.l2_2.a), masks passed through. */
public final class SurfaceWidget {
    private SurfaceWidget() {}

    public static void show(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
                            float shadowElevation, Object border, Object content, V.Composer c, int changed, int dflt) {
        S.l2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, V.o_2.wrap(c), changed, dflt);
    }
}
