package i1;

import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk DialogProperties (androidx.compose.ui.window.DialogProperties): a wrapper. n_2(mask, value) is
 * the $default constructor of DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)
 * with the mask passed through and one boolean left by R8: n_2(7, false) = DialogProperties(); n_2(4, false) sets
 * both dismiss flags (guess: which flag the one boolean stands for is not known, so both get it).
 */
public final class n_2 implements Wrap {
    public final DialogProperties r;

    private static final MethodHandle NEW;
    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(DialogProperties.class, MethodType.methodType(void.class,
                    boolean.class, boolean.class, boolean.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding DialogProperties.<init>", e);
        }
    }

    public n_2(int mask, boolean value) {
        try {
            this.r = (DialogProperties) NEW.invokeWithArguments(value, value, false, mask, null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
