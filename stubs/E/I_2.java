package E;

/**
 * Binding: R8 lambda group of DisposableEffect results (kind, holder); kind 14 = the capture whose pending task the
 * holder (A0.y_2) keeps: leaving, the task is dropped (guess: the only kind constructed, by ScreenLambda 15).
 */
public final class I_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final A0.y_2 holder;

    public I_2(int kind, A0.y_2 holder) { this.kind = kind; this.holder = holder; }

    @Override public void dispose() { holder.b = null; }
}
