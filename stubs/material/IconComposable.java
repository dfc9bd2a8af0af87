package material;

/** Binding: material3's Icon(Painter, contentDescription, modifier, tint) under a made-up name (S.D0_2.a). */
public final class IconComposable {
    private IconComposable() {}

    public static void FadingIconButton(Object painter, String contentDescription, Object modifier, long tint, V.Composer c, int changed, int dflt) {
        S.D0_2.a(painter, contentDescription, modifier, tint, V.o_2.wrap(c), changed, dflt);
    }

    /** Icon(painter, contentDescription, modifier, tint, composer, $changed, $default) */
    public static void painterIcon(Object painter, String contentDescription, Object modifier, long tint, V.Composer c, int changed, int dflt) {
        S.D0_2.a(painter, contentDescription, modifier, tint, V.o_2.wrap(c), changed, dflt);
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, $changed, $default) */
    public static void vectorIcon(Object imageVector, String contentDescription, Object modifier, long tint, V.Composer c, int changed, int dflt) {
        S.D0_2.b(imageVector, contentDescription, modifier, tint, V.o_2.wrap(c), changed, dflt);
    }
}
