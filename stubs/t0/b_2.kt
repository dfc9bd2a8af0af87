package t0

/** Binding: shrunk androidx.compose.ui.graphics.painter.Painter. A type alias: only a Kotlin file names it, for a real painter. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
