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

/** Binding: shrunk androidx.compose.foundation.text.ClickableTextKt (member e only). */
public final class a0_2 {
    private a0_2() {}

    private static final MethodHandle CLICKABLE_TEXT = Mh.find("androidx.compose.foundation.text.ClickableTextKt",
            "ClickableText-4YKlhWE", void.class, AnnotatedString.class, Modifier.class, TextStyle.class, boolean.class,
            int.class, int.class, Function1.class, Function1.class, Composer.class, int.class, int.class);

    /**
     * ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, $changed,
     * $default). R8 folded the $default mask away; the call passes false, 0, 0, null for softWrap, overflow, maxLines
     * and onTextLayout, which can only be placeholders (maxLines 0 is refused), so their bits are set (guess: 0x78).
     */
    public static void e(Object text, Object modifier, Object style, boolean softWrap, int overflow, int maxLines,
                         Object onTextLayout, Object onClick, V.o_2 c, int changed) {
        try {
            CLICKABLE_TEXT.invokeExact((AnnotatedString) Wrap.un(text), h0.p_2.un(modifier), (TextStyle) Wrap.un(style), softWrap,
                    overflow, maxLines, (Function1) Fn.f1(onTextLayout), (Function1) Fn.f1(onClick), (Composer) c.r, changed, 0x78);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }
}
