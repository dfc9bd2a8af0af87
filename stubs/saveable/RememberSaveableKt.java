/*
 * Calls the real rememberSaveable by method handle, but wraps checked throwables in
 * IllegalStateException, which the Kotlin function itself does not.
 */
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.runtime.saveable.RememberSaveableKt, the facade Kotlin source can't name (the unlock
 * card's import points here): rememberSaveable(inputs, saver, key, init, composer, $changed, $default) as is.
 */
public final class RememberSaveableKt {
    private RememberSaveableKt() {}

    private static final MethodHandle REMEMBER_SAVEABLE = Mh.find("androidx.compose.runtime.saveable.RememberSaveableKt",
            "rememberSaveable", Object.class, Object[].class, Saver.class, String.class, Function0.class, Composer.class,
            int.class, int.class);

    public static Object rememberSaveable(Object[] inputs, Object saver, String key, Function0<?> init, Object composer, int changed, int dflt) {
        try {
            return REMEMBER_SAVEABLE.invoke(inputs, (Saver<?, ?>) saver, key, init, (Composer) Wrap.un(composer), changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
