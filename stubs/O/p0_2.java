package O;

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
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material.TextKt. b = Text--4IGK_g(String, ...) with fontStyle, fontFamily and
 * textDecoration dropped (null); a = ProvideTextStyle(style, content, composer, $changed).
 */
public final class p0_2 {
    private p0_2() {}

    private static final MethodHandle TEXT = Mh.find("androidx.compose.material.TextKt", "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Object onTextLayout, Object style, V.o_2 c, int changed, int changed1, int dflt) {
        // The fontStyle, fontFamily and textDecoration arguments always go as null, so only the
        // style can set them, unlike the real Text, which takes each one directly.
        Sc.run(TEXT, c, text, h0.p_2.un(modifier), color, fontSize, null, Wrap.un(fontWeight), null, letterSpacing, null,
                Wrap.un(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, Sc.f1(onTextLayout), Wrap.un(style),
                c.r, changed, changed1, dflt);
    }

    public static void a(Object style, Object content, V.o_2 c, int changed) {
        androidx.compose.material.TextKt.ProvideTextStyle((TextStyle) Wrap.un(style), Sc.f2(content), c.r, changed);
        c.sync();
    }
}
