@file:JvmName("Borders")

package stubs.bind

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Binding: foundation's BorderModifierNodeElement(width, brush, shape) (internal; Kotlin can't name it), the element
 * Modifier.border(width, brush, shape) appends.
 */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
