package R0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.text.AnnotatedStringKt; a(text, spanStyle) = AnnotatedString(text, spanStyle, null). */
public final class h_2 {
    private h_2() {}

    public static f_2 a(String text, Object spanStyle) {
        return f_2.wrap(androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(text, (SpanStyle) Wrap.un(spanStyle), null));
    }
}
