package runtime;

/** Binding: androidx.compose.runtime.Composer.Companion under a made-up name; EMPTY = Composer.Empty. */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
