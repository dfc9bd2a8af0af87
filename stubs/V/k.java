package V;

/** Binding: shrunk Composer.Companion; a = Composer.Empty (of the merged singleton class S_2; {@link o_2#L()} hands it back for the real Empty). */
public final class k {
    private k() {}
    public static final S_2 a = new S_2(androidx.compose.runtime.Composer.Companion.getEmpty());
}
