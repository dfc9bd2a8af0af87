package material;

/** Binding: material3's Text(String, ...) under a made-up name (S.T2_2.b), masks passed through (ScaledText: the same, for files that name the composer `V.Composer`). */
public final class TextWidget {
    private TextWidget() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Object style, V.o_2 c, int changed, int changed1, int dflt) {
        S.T2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, c, changed, changed1, dflt);
    }

    /**
     * Only wraps the composer with V.o_2.wrap and forwards every argument to text unchanged;
     * nothing is scaled here.
     */
    public static void ScaledText(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                                  Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                                  int maxLines, int minLines, Object style, V.Composer c, int changed, int changed1, int dflt) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, V.o_2.wrap(c), changed, changed1, dflt);
    }
}
