package c7

/** Binding: shrunk androidx.compose.ui.graphics.Shape. A type alias: only a Kotlin file names it, for RectangleShape. */
typealias c_2 = androidx.compose.ui.graphics.Shape
