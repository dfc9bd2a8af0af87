package app.modifier

import androidx.compose.ui.graphics.Shape

/** The shape a surface takes (MapContent kind 9): [shape] itself. */
fun shapeOf(shape: Shape): Shape = shape
