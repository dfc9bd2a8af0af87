package ui;

/**
 * Binding: androidx.compose.ui.Modifier under a made-up name: the type (h0.p_2, the Modifier wrapper, is one), and
 * its companion and INSTANCE = the empty Modifier (Modifier.Companion).
 */
public interface Modifier extends androidx.compose.ui.Modifier {
    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
    /** the same, under the other made-up name */
    androidx.compose.ui.Modifier INSTANCE = companion;
}
