package text;

/** Binding: androidx.compose.ui.text.TextStyle under a made-up name; the shrunk TextStyle R0.M_2 is one. */
public interface TextColor {
}
