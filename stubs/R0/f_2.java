package R0;

import androidx.compose.ui.text.AnnotatedString;
import stubs.bind.Wrap;

/** Binding: shrunk AnnotatedString (androidx.compose.ui.text.AnnotatedString): a wrapper; b = text. */
public final class f_2 implements Wrap {
    public final AnnotatedString r;
    /** getText() */
    public final String b;

    f_2(AnnotatedString r) { this.r = r; this.b = r.getText(); }

    private static final java.lang.invoke.MethodHandle NEW;
    static {
        try {
            NEW = java.lang.invoke.MethodHandles.publicLookup().findConstructor(AnnotatedString.class, java.lang.invoke.MethodType
                    .methodType(void.class, String.class, java.util.List.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding AnnotatedString.<init>", e);
        }
    }

    /** AnnotatedString(text) (the $default constructor, annotations default) */
    public f_2(String text) { this(create(text)); }

    private static AnnotatedString create(String text) {
        try {
            return (AnnotatedString) NEW.invokeWithArguments(text, null, 2, null);
        } catch (Throwable t) {
            throw stubs.bind.Mh.rethrow(t);
        }
    }

    public static f_2 wrap(Object s) { return s == null || s instanceof f_2 ? (f_2) s : new f_2((AnnotatedString) s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return b; }
}
