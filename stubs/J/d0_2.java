package J;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.foundation.text.KeyboardOptions. A wrapper; a(imeAction, mask) = the real
 * constructor with its $default mask (mask 119 leaves only imeAction given; the rest get their real defaults).
 */
public final class d0_2 implements Wrap {
    public final KeyboardOptions r;

    d0_2(KeyboardOptions r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }

    private static final MethodHandle NEW;
    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(KeyboardOptions.class, MethodType.methodType(void.class,
                    int.class, Boolean.class, int.class, int.class, PlatformImeOptions.class, Boolean.class, LocaleList.class,
                    int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding KeyboardOptions", e);
        }
    }

    /** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, ..., mask): a(imeAction, mask) */
    public static d0_2 a(int imeAction, int mask) {
        try {
            // All arguments but imeAction and mask are fixed at 0 or null; a parameter gets its
            // real default only where mask sets its bit, otherwise that 0 or null is passed.
            return new d0_2((KeyboardOptions) NEW.invokeExact(0, (Boolean) null, 0, imeAction, (PlatformImeOptions) null,
                    (Boolean) null, (LocaleList) null, mask, (DefaultConstructorMarker) null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
