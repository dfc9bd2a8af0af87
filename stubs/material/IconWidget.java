package material;

/** Binding: material3's Icon(Painter, contentDescription, modifier, tint) under a made-up name (S.D0_2.a). */
public final class IconWidget {
    private IconWidget() {}

    public static void icon(Object painter, String contentDescription, Object modifier, long tint, V.o_2 c, int changed, int dflt) {
        S.D0_2.a(painter, contentDescription, modifier, tint, c, changed, dflt);
    }
}
