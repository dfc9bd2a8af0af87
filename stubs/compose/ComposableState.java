package compose;

/**
 * Binding: androidx.compose.runtime.State under a made-up name (`compose.ComposableState`), which the
 * track map's files read with getValue(); the wrappers of real states ({@link V.U0_2#wrap},
 * {@link V.X_2#wrap}) are ones.
 */
public interface ComposableState extends V.U0_2 {
}
