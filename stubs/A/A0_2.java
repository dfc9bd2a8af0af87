package A;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding: R8 lambda group (kind, owner, observer) seen as the result of DisposableEffect bodies that added a
 * lifecycle observer: a real DisposableEffectResult whose dispose() removes that observer again. Kind 8 holds a
 * LifecycleOwner, kinds 9 and 11 the Lifecycle itself (guess: only these three kinds are constructed, each right
 * after addObserver with the same pair).
 */
public final class A0_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object a;
    private final Object b;

    public A0_2(int kind, Object a, Object b) { this.kind = kind; this.a = a; this.b = b; }

    @Override public void dispose() {
        Lifecycle lifecycle = kind == 8 ? ((LifecycleOwner) a).getLifecycle() : (Lifecycle) a;
        lifecycle.removeObserver((LifecycleObserver) b);
    }
}
