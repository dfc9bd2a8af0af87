package scroll;

/** Binding: androidx.compose.foundation.gestures.FlingBehavior as a field type (ListContent's fling, a {@link x.i_2}). */
public interface U_2 {
}
