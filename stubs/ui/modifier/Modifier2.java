package ui.modifier;

/** Binding: androidx.compose.ui.Modifier as the type ModeAction's screens declare (h0.p_2, the Modifier wrapper, is one). */
public interface Modifier2 extends androidx.compose.ui.Modifier {
}
