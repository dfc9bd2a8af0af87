package runtime;

/** Binding: androidx.compose.runtime.Composer.Companion under a made-up name; empty = Composer.Empty. */
public final class ComposeKeys {
    private ComposeKeys() {}

    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
