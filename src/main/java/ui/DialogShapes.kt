@file:JvmName("DialogShapes")

package ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Shape

/** A dialog's shape at the bottom of the screen: [shape]'s top corners, square bottom ones. */
fun dialogShape(shape: CornerBasedShape): Shape = shape.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0))
