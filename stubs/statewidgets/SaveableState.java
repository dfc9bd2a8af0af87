package statewidgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import stubs.bind.Fn;
import stubs.bind.Mh;

/** Binding: RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer, $changed, $default) under a made-up name. */
public final class SaveableState {
    private SaveableState() {}

    private static final MethodHandle REMEMBER = Mh.find("androidx.compose.runtime.saveable.RememberSaveableKt", "rememberSaveable",
            Object.class, Object[].class, Saver.class, String.class, Function0.class, Composer.class, int.class, int.class);

    public static Object rememberSaveable(Object[] inputs, Object saver, String key, Object init, V.o_2 c, int changed, int dflt) {
        try {
            Object v = REMEMBER.invoke(inputs, (Saver<?, ?>) saver, key, Fn.f0(init), (Composer) c.r, changed, dflt);
            c.sync();
            return v;
        } catch (Throwable t) {
            // Unlike a direct call, a checked exception comes out wrapped in a RuntimeException by
            // Mh.rethrow; runtime exceptions and errors pass unchanged.
            throw Mh.rethrow(t);
        }
    }
}
