package V;

/** Binding: shrunk Composer.Companion; a = Composer.Empty. */
public final class k {
    private k() {}
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
