/*
 * Produces a fixed IntOffset whose x is offsetX truncated toward zero (12.7 gives 12, -3.9 gives
 * -3) and whose y is 0.
 */
package app.dialog

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetXFactory(
    val offsetX: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(offsetX.toInt(), 0)
    }
}
