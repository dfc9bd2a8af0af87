package W0;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk TextFieldValue (androidx.compose.ui.text.input.TextFieldValue): a wrapper; a = annotatedString
 * (as R0.f_2, whose b is the text). w_2(mask, text, selection) is the $default constructor
 * TextFieldValue(text, selection, composition) with the mask passed through (4: composition default).
 */
public final class w_2 implements Wrap {
    public final TextFieldValue r;
    /** getAnnotatedString() */
    public final R0.f_2 a;

    w_2(TextFieldValue r) { this.r = r; this.a = R0.f_2.wrap(r.getAnnotatedString()); }

    private static final MethodHandle NEW;
    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(TextFieldValue.class, MethodType.methodType(void.class,
                    String.class, long.class, TextRange.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding TextFieldValue.<init>", e);
        }
    }

    /** TextFieldValue(text, selection, composition) through its $default constructor */
    public w_2(int mask, String text, long selection) { this(create(mask, text, selection)); }

    private static TextFieldValue create(int mask, String text, long selection) {
        try {
            return (TextFieldValue) NEW.invokeWithArguments(text, selection, null, mask, null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** a real TextFieldValue as the shrunk type */
    public static w_2 wrap(Object v) { return v == null || v instanceof w_2 ? (w_2) v : new w_2((TextFieldValue) v); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
