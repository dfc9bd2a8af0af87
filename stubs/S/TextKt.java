package S;

import androidx.compose.runtime.Composer;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.TextKt under made-up member names: Text and drawText = Text(String, ...) with
 * the same parameters as S.T2_2.b (three dropped: fontStyle, fontFamily, onTextLayout), composer as a real Composer.
 */
public final class TextKt {
    private TextKt() {}

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int dflt) {
        T2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, V.o_2.wrap((Composer) Wrap.un(composer)), changed, changed1, dflt);
    }

    public static void drawText(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                                Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                                int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int dflt) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}
