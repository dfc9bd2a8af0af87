package g2;

/**
 * Binding: shrunk androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult; the app's results implement a().
 * Also the result app.lifecycle2.LifecycleCallbackObserver disposes of (ListenerHandle).
 */
public interface f_2 extends androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult, app.lifecycle2.ListenerHandle {
    /** runPauseOrOnDisposeEffect() */
    void a();

    @Override default void runPauseOrOnDisposeEffect() { a(); }

    @Override default void dispose() { a(); }
}
