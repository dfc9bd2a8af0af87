package geometry

/** Binding: androidx.compose.ui.geometry.Rect under a made-up name. */
typealias Bounds = androidx.compose.ui.geometry.Rect
