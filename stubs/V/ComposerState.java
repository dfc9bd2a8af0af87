package V;

/** Binding: androidx.compose.runtime.MutableState under a made-up name in the shrunk package (`V.ComposerState`); the states of {@link f0_2} are ones. */
public interface ComposerState extends X_2 {
}
