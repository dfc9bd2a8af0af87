package t;

/**
 * Binding: R8 lambda group seen as a DisposableEffect result; kind 1 = nothing to dispose (guess: built where no
 * observer was added).
 */
public final class v0_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;

    public v0_2(int kind) { this.kind = kind; }

    @Override public void dispose() {
        if (kind != 1) throw new UnsupportedOperationException("t.v0_2 kind " + kind);
    }
}
