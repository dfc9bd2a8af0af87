package p0

/** Binding: shrunk androidx.compose.ui.graphics.colorspace.ColorSpace. A type alias: only a Kotlin file names it. */
typealias c_2 = androidx.compose.ui.graphics.colorspace.ColorSpace
