package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: material3 TextKt. b = Text(String) with its $changed/$default masks passed through unchanged to
 * the real Text--4IGK_g; the three parameters R8 dropped (fontStyle, fontFamily, onTextLayout: always default, so
 * their $default bits are set) are passed as null.
 */
public final class T2_2 {
    private T2_2() {}

    private static final MethodHandle TEXT = Mh.find("androidx.compose.material3.TextKt", "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    public static void b(String text, h0.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, V.o_2 c, int changed, int changed1, int dflt) {
        try {
            TEXT.invokeExact(text, h0.p_2.un(modifier), color, fontSize, (FontStyle) null, (FontWeight) Wrap.un(fontWeight),
                    (FontFamily) null, letterSpacing, (TextDecoration) Wrap.un(textDecoration), (TextAlign) Wrap.un(textAlign),
                    lineHeight, overflow, softWrap, maxLines, minLines, (Function1) null, (TextStyle) Wrap.un(style),
                    c.r, changed, changed1, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }
}
