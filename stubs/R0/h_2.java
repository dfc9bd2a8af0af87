package R0;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.SpanStyle;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.text.AnnotatedStringKt; a = AnnotatedString(text, spanStyle). */
public final class h_2 {
    private h_2() {}

    /** AnnotatedStringKt.AnnotatedString(text, spanStyle, paragraphStyle = null) */
    public static f_2 a(String text, Object spanStyle) {
        return f_2.wrap(AnnotatedStringKt.AnnotatedString(text, (SpanStyle) Wrap.un(spanStyle), null));
    }
}
