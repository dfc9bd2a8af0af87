package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.TextKt, masks passed through unchanged. b = Text--4IGK_g(String, ...), the
 * three parameters R8 dropped (fontStyle, fontFamily, onTextLayout: always default) passed as null;
 * c = Text-IbK3jfQ(AnnotatedString, ...), fontStyle, fontFamily and textDecoration dropped (null);
 * a = ProvideTextStyle(style, content, composer, $changed).
 */
public final class T2_2 {
    private T2_2() {}

    private static final MethodHandle TEXT = Mh.find("androidx.compose.material3.TextKt", "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle ANNOTATED = Mh.find("androidx.compose.material3.TextKt", "Text-IbK3jfQ", void.class,
            AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** Text--4IGK_g(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, ...) */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, V.o_2 c, int changed, int changed1, int dflt) {
        try {
            // Unlike the library's Text, this wrapper takes no fontStyle, fontFamily or
            // onTextLayout and always passes null for them. The first two therefore come only from
            // the style argument, and no layout callback is ever set.
            TEXT.invokeExact(text, h0.p_2.un(modifier), color, fontSize, (FontStyle) null, (FontWeight) Wrap.un(fontWeight),
                    (FontFamily) null, letterSpacing, (TextDecoration) Wrap.un(textDecoration), (TextAlign) Wrap.un(textAlign),
                    lineHeight, overflow, softWrap, maxLines, minLines, (Function1) null, (TextStyle) Wrap.un(style),
                    (Composer) c.r, changed, changed1, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }

    /** Text-IbK3jfQ(annotated text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, ...) */
    @SuppressWarnings("rawtypes")
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Object inlineContent, Object onTextLayout, Object style, V.o_2 c, int changed, int changed1, int dflt) {
        try {
            // Unlike the library's Text for annotated strings, this wrapper takes no fontStyle,
            // fontFamily or textDecoration and always passes null for all three. They can then
            // come only from the style argument or from the text's own spans.
            ANNOTATED.invokeExact((AnnotatedString) Wrap.un(text), h0.p_2.un(modifier), color, fontSize, (FontStyle) null,
                    (FontWeight) Wrap.un(fontWeight), (FontFamily) null, letterSpacing, (TextDecoration) null,
                    (TextAlign) Wrap.un(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, (Map) inlineContent,
                    (Function1) Sc.f1(onTextLayout), (TextStyle) Wrap.un(style), (Composer) c.r, changed, changed1, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }

    /** ProvideTextStyle(value, content, composer, $changed) */
    public static void a(Object style, Object content, V.o_2 c, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle((TextStyle) Wrap.un(style), Sc.f2(content), c.r, changed);
        c.sync();
    }
}
