package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binding: androidx.lifecycle.DefaultLifecycleObserver under a made-up name, for an observer that implements its
 * shrunk a(owner) (guess: onResume, the callback that re-reads what the system settings may have changed).
 */
public interface DefaultLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    void a(LifecycleOwner owner);

    @Override default void onResume(LifecycleOwner owner) { a(owner); }
}
