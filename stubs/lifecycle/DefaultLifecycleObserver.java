package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binding: androidx.lifecycle.DefaultLifecycleObserver under a made-up name, for observers that implement its
 * shrunk callbacks: a(owner) (guess: onResume, the callback that re-reads what the system settings may have
 * changed); c, g, j (guess: onCreate, onStart, onStop: the fly-over video's map observer forwards g and j to the
 * map's start and stop).
 */
public interface DefaultLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    default void a(LifecycleOwner owner) {}
    default void c(LifecycleOwner owner) {}
    default void g(LifecycleOwner owner) {}
    default void j(LifecycleOwner owner) {}

    @Override default void onResume(LifecycleOwner owner) { a(owner); }
    @Override default void onCreate(LifecycleOwner owner) { c(owner); }
    @Override default void onStart(LifecycleOwner owner) { g(owner); }
    @Override default void onStop(LifecycleOwner owner) { j(owner); }
}
