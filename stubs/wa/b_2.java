package wa;

import androidx.compose.runtime.saveable.Saver;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: R8-merged holder; O = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer, $changed, $default);
 * B = the material icon the sport home's icon singletons draw (app.sport.motion.ActionContent kinds 3, 4): Icons.Filled.Close (guess).
 */
public final class b_2 {
    private b_2() {}

    /** CloseKt.getClose(Icons.Filled) (guess) */
    public static androidx.compose.ui.graphics.vector.ImageVector B() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object O(Object[] inputs, Object saver, String key, Object init, V.o_2 c, int changed, int dflt) {
        Object v = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) Wrap.un(saver), key,
                (kotlin.jvm.functions.Function0<Object>) Sc.f0(init), c.r, changed, dflt);
        c.sync();
        // a state made by the app's init comes back as the shrunk state the files cast it to (it is saved as the real one)
        if (v instanceof androidx.compose.runtime.MutableState<?> m && !(v instanceof V.X_2)) return V.X_2.wrap(m);
        return v;
    }
}
