package R0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import stubs.bind.Wrap;

/**
 * Binding: shrunk AnnotatedString.Builder: a wrapper. b = append(String), a(s) = append(AnnotatedString),
 * e = pushStyle(SpanStyle), d = pushStringAnnotation(tag, annotation), c = pop(), f = toAnnotatedString();
 * field a = the builder's text (R8 inlined append(char) into text.append(char)).
 */
public final class c_2 implements Wrap {
    public final AnnotatedString.Builder r = new AnnotatedString.Builder();
    /** the builder's text (AnnotatedString.Builder.text): appending to it appends plain text */
    public final Text a = new Text();

    /** AnnotatedString.Builder() */
    public c_2() {}

    /** append(String) */
    public void b(String text) { r.append(text); }
    /** append(AnnotatedString) */
    public void a(Object text) { r.append((AnnotatedString) Wrap.un(text)); }
    /** pushStyle(SpanStyle) */
    public int e(Object style) { return r.pushStyle((SpanStyle) Wrap.un(style)); }
    /** pushStringAnnotation(tag, annotation) */
    public int d(String tag, String annotation) { return r.pushStringAnnotation(tag, annotation); }
    /** pop() */
    public void c() { r.pop(); }
    /** toAnnotatedString() */
    public f_2 f() { return f_2.wrap(r.toAnnotatedString()); }

    @Override public Object real() { return r; }

    /** The builder's text as the callers reach it: append(char). */
    public final class Text {
        /** AnnotatedString.Builder.append(char) (= text.append(char); passed as a one-character String) */
        public Text append(char ch) { r.append(String.valueOf(ch)); return this; }
    }
}
