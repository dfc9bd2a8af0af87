package V;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import java.lang.invoke.MethodHandle;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import stubs.bind.Co;
import stubs.bind.Fn;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk merged holder of runtime helpers (R8 put the statics of several runtime classes in
 * one class): RecomposeScopeImplKt, SnapshotStateKt, EffectsKt, CompositionLocalKt, ComposablesKt and
 * Updater. Composer arguments are taken as the real type, so V.o_2 and V.Composer callers both fit.
 */
public final class b_2 {
    private b_2() {}

    private static final MethodHandle SET = Mh.find("androidx.compose.runtime.Updater", "set-impl", void.class, Composer.class, Object.class, Function2.class);
    private static final MethodHandle UPDATE = Mh.find("androidx.compose.runtime.Updater", "update-impl", void.class, Composer.class, Object.class, Function2.class);

    private static Composer real(Composer c) { return c instanceof o_2 w ? w.r : c; }

    private static void sync(Composer c) { if (c instanceof o_2 w) w.sync(); }

    /** An effect key as the runtime compares it: the real object, the shrunk Unit as kotlin.Unit. */
    private static Object key(Object k) { return Co.unit(Wrap.un(k)); }

    /** RecomposeScopeImplKt.updateChangedFlags(int) */
    public static int D(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** SnapshotStateKt.mutableStateOf$default(value, null, 2, null): mutableStateOf(value, structuralEqualityPolicy()), as the shrunk state class */
    public static f0_2 v(Object value) { return new f0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy())); }

    /** SnapshotStateKt.derivedStateOf(calculation) */
    public static U0_2 p(Object calculation) { return U0_2.wrap(SnapshotStateKt.derivedStateOf(Fn.f0(calculation))); }

    /** SnapshotStateKt.collectAsState(stateFlow, EmptyCoroutineContext, c, 0, 1) */
    @SuppressWarnings("unchecked")
    public static U0_2 l(Object flow, Composer c) {
        U0_2 s = U0_2.wrap(SnapshotStateKt.collectAsState((StateFlow<Object>) Wrap.un(flow), null, real(c), 0, 1));
        sync(c);
        return s;
    }

    /** SnapshotStateKt.rememberUpdatedState(value, c, 0) (a MutableState, as the runtime makes it) */
    public static X_2 y(Object value, Composer c) {
        X_2 s = X_2.wrap((androidx.compose.runtime.MutableState<?>) SnapshotStateKt.rememberUpdatedState(value, real(c), 0));
        sync(c);
        return s;
    }

    /** EffectsKt.SideEffect(effect, c, 0) */
    public static void i(Object effect, Composer c) {
        EffectsKt.SideEffect(Fn.f0(effect), real(c), 0);
        sync(c);
    }

    /** EffectsKt.LaunchedEffect(key, block, c, 0) (the arguments come reordered) */
    public static void f(Composer c, Object block, Object key) {
        EffectsKt.LaunchedEffect(key(key), Fn.f2(block), real(c), 0);
        sync(c);
    }

    /** EffectsKt.LaunchedEffect(key1, key2, block, c, 0) */
    public static void g(Object key1, Object key2, Object block, Composer c) {
        EffectsKt.LaunchedEffect(key(key1), key(key2), Fn.f2(block), real(c), 0);
        sync(c);
    }

    /** EffectsKt.DisposableEffect(key, effect, c, 0): the effect gets its scope as V.F_2 and answers a DisposableEffectResult (V.E_2). */
    @SuppressWarnings("unchecked")
    public static void d(Object key, Object effect, Composer c) {
        Function1<Object, Object> e = (Function1<Object, Object>) Wrap.un(effect);
        Function1<DisposableEffectScope, DisposableEffectResult> f = scope -> (DisposableEffectResult) Wrap.un(e.invoke(F_2.wrap(scope)));
        EffectsKt.DisposableEffect(key(key), f, real(c), 0);
        sync(c);
    }

    /**
     * EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, c), the body of
     * rememberCoroutineScope(): the scope as pb.x_2. It stays a RememberObserver, so the composition
     * still cancels it when it leaves.
     */
    public static Object m(Composer c) {
        CoroutineScope s = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, real(c));
        sync(c);
        return new RememberedScope(s);
    }

    /** CompositionLocalKt.CompositionLocalProvider(value, content, c, changed) */
    @SuppressWarnings("unchecked")
    public static void a(Object value, Object content, Composer c, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) Wrap.un(value), (Function2<? super Composer, ? super Integer, kotlin.Unit>) (Object) Fn.f2(content), real(c), changed);
        sync(c);
    }

    /** ComposablesKt.rememberCompositionContext(c, 0) */
    public static m_2 x(Composer c) {
        m_2 r = m_2.wrap(ComposablesKt.rememberCompositionContext(real(c), 0));
        sync(c);
        return r;
    }

    /** ComposablesKt.invalidApplier() (throws) */
    public static void t() { ComposablesKt.invalidApplier(); }

    /**
     * Updater.set-impl(c, value, block) (Kotlin `Updater(c).set(value, block)`): a library block (the
     * ComposeUiNode setters, G0.j) gets the real value, the app's own block the value as the app passed it.
     */
    public static void z(Composer c, Object block, Object value) { updater(SET, c, block, value); }

    /** Updater.update-impl(c, value, block) (Kotlin `Updater(c).update(value, block)`; guess) */
    public static void C(Composer c, Object block, Object value) { updater(UPDATE, c, block, value); }

    private static void updater(MethodHandle h, Composer c, Object block, Object value) {
        Object b = Wrap.un(block);
        boolean lib = b.getClass().getName().startsWith("androidx.");
        try {
            h.invokeExact(real(c), lib ? Wrap.un(value) : value, (Function2) (lib ? b : Fn.f2(b)));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** The composition's coroutine scope as pb.x_2, still remembered and forgotten as the real one. */
    static final class RememberedScope implements pb.x_2, RememberObserver, Wrap {
        final CoroutineScope r;
        RememberedScope(CoroutineScope r) { this.r = r; }
        @Override public Object real() { return r; }
        @Override public CoroutineContext getCoroutineContext() { return r.getCoroutineContext(); }
        @Override public void onRemembered() { if (r instanceof RememberObserver o) o.onRemembered(); }
        @Override public void onForgotten() { if (r instanceof RememberObserver o) o.onForgotten(); }
        @Override public void onAbandoned() { if (r instanceof RememberObserver o) o.onAbandoned(); }
        @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
        @Override public int hashCode() { return r.hashCode(); }
    }
}
