package gestures

/** Binding: androidx.compose.foundation.gestures.Orientation under a made-up name. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
