package g2;

/** Binding: shrunk androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult; the app's results implement a(). */
public interface f_2 extends androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    /** runPauseOrOnDisposeEffect() */
    void a();

    @Override default void runPauseOrOnDisposeEffect() { a(); }
}
