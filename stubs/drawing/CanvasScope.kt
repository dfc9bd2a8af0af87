package drawing

/** Binding: androidx.compose.ui.graphics.drawscope.DrawScope under a made-up name. */
typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
