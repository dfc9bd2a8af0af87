package compose;

/** Binding: Composer.Empty under a made-up name (`compose.ComposeKeys.EMPTY`), a slot never set. */
public final class ComposeKeys {
    private ComposeKeys() {}

    /** Composer.Companion.getEmpty() */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
