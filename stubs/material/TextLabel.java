package material;

/** Binding: material3's Text(String, ...) under a made-up name (S.T2_2.b), for files that name the composer `runtime.ComposeContext`. */
public final class TextLabel {
    private TextLabel() {}

    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                              Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                              int maxLines, int minLines, Object style, V.Composer c, int changed, int changed1, int dflt) {
        S.T2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, V.o_2.wrap(c), changed, changed1, dflt);
    }
}
