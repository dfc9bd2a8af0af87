package androidx.lifecycle;

/**
 * Binding: shrunk androidx.lifecycle.DefaultLifecycleObserver. The app's observer implements i, m, p; the
 * real callbacks hand on to them with the owner wrapped (guess: i = onStart, m = onStop, p = onDestroy, in the
 * interface's declaration order).
 */
public interface f_2 extends DefaultLifecycleObserver {
    void i(w_2 owner);
    void m(w_2 owner);
    void p(w_2 owner);

    @Override default void onStart(LifecycleOwner owner) { i(w_2.wrap(owner)); }
    @Override default void onStop(LifecycleOwner owner) { m(w_2.wrap(owner)); }
    @Override default void onDestroy(LifecycleOwner owner) { p(w_2.wrap(owner)); }
}
