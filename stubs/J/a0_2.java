package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.text.ClickableTextKt. e(text, modifier, style, softWrap, overflow, maxLines,
 * onTextLayout, onClick, composer, $changed) = ClickableText-4YKlhWE with softWrap, overflow, maxLines and onTextLayout
 * at their defaults ($default 120: the callers pass placeholders for them).
 */
public final class a0_2 {
    private a0_2() {}

    private static final MethodHandle CLICKABLE_TEXT = Mh.find("androidx.compose.foundation.text.ClickableTextKt",
            "ClickableText-4YKlhWE", void.class, AnnotatedString.class, Modifier.class, TextStyle.class, boolean.class,
            int.class, int.class, Function1.class, Function1.class, Composer.class, int.class, int.class);

    public static void e(Object text, Object modifier, Object style, boolean softWrap, int overflow, int maxLines,
                         Object onTextLayout, Object onClick, V.o_2 c, int changed) {
        try {
            CLICKABLE_TEXT.invokeExact((AnnotatedString) Wrap.un(text), h0.p_2.un(modifier), (TextStyle) Wrap.un(style),
                    softWrap, overflow, maxLines, (Function1) null, (Function1) Fn.f1(onClick), (Composer) c.r, changed, 120);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }
}
