package ui.shape;

/** Binding: foundation's CornerBasedShape under a made-up name, as a type: {@link I.e_2} (the shrunk one) is one. */
public interface RoundedShape extends androidx.compose.ui.graphics.Shape {
}
