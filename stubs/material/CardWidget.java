package material;

/**
 * Binding: material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
 * under a made-up name (S.l2_2.a).
 */
public final class CardWidget {
    private CardWidget() {}

    public static void card(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
                            float shadowElevation, Object border, Object content, V.o_2 c, int changed, int dflt) {
        S.l2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, c, changed, dflt);
    }
}
