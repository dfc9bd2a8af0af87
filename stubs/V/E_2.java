package V;

/** Binding: shrunk androidx.compose.runtime.DisposableEffectResult; a() = dispose(). The app implements it. */
public interface E_2 extends androidx.compose.runtime.DisposableEffectResult {
    /** dispose() */
    void a();

    @Override default void dispose() { a(); }
}
