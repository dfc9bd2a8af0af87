package scroll

/** Binding: shrunk androidx.compose.foundation.gestures.Orientation (an enum: Vertical, Horizontal). */
typealias o0_2 = androidx.compose.foundation.gestures.Orientation
