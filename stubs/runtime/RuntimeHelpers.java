package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import stubs.bind.Co;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: compose runtime helpers under a made-up name: Updater.set, SnapshotStateKt.mutableStateOf /
 * derivedStateOf, EffectsKt.DisposableEffect / LaunchedEffect.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** Updater.set(composer, value, block) (the ComposeUiNode setters) */
    public static void applySetter(Composer c, Object setter, Object value) { V.b_2.z(c, setter, value); }

    /** mutableStateOf(value) (structural equality), a real MutableState that is the shrunk state (V.ComposerState) too */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableStateOf(T value) { return (MutableState<T>) (Object) V.b_2.v(value); }

    /** derivedStateOf(calculation) */
    public static State<Object> derivedStateOf(Object calculation) { return SnapshotStateKt.derivedStateOf(Fn.f0(calculation)); }

    /** DisposableEffect(key, effect, composer, 0): the effect gets the real scope and answers a real DisposableEffectResult */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key, Object effect, Composer c) {
        Function1<Object, Object> e = (Function1<Object, Object>) Wrap.un(effect);
        Function1<DisposableEffectScope, DisposableEffectResult> f = scope -> (DisposableEffectResult) Wrap.un(e.invoke(scope));
        V.o_2 w = V.o_2.wrap(c);
        EffectsKt.DisposableEffect(Co.unit(Wrap.un(key)), f, w.r, 0);
        w.sync();
    }

    /** LaunchedEffect(key, block, composer, 0) */
    public static void launchedEffect(Composer c, Object block, Object key) { V.b_2.f(c, block, key); }
}
