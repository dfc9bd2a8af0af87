package material;

/** Binding: material3's Icon(Painter, contentDescription, modifier, tint) under a made-up name (S.D0_2.a). */
public final class IconComposable {
    private IconComposable() {}

    public static void FadingIconButton(Object painter, String contentDescription, Object modifier, long tint, V.Composer c, int changed, int dflt) {
        S.D0_2.a(painter, contentDescription, modifier, tint, V.o_2.wrap(c), changed, dflt);
    }
}
