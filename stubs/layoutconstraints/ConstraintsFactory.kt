package layoutconstraints

import androidx.compose.ui.unit.Constraints

/**
 * Binding: Constraints(minWidth, maxWidth, minHeight, maxHeight) ($default form) under a made-up name, with the
 * two maxima the callers pass: mask bit 1 = maxWidth, bit 3 = maxHeight left at Infinity (the minima are 0).
 */
object ConstraintsFactory {
    @JvmStatic
    fun create(maxWidth: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    )
}
