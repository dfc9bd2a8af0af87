/*
 * Applies one constraint layout to a ConstrainScope, always placed relative to a single reference
 * chosen by the caller. Case 0 fills the space to the right of the reference. Case 2 draws a thin
 * strip along its bottom edge. Every other index puts the item just after the reference, aligned
 * on its baseline.
 */
package app.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * `constrainAs` blocks placed relative to [constraints]; [caseIndex] selects the layout.
 */
internal class ConstraintLambda(private val constraints: ConstrainedLayoutReference, private val caseIndex: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                scope.linkTo(start = constraints.end, end = scope.parent.end, startMargin = 16.dp)
                scope.linkTo(top = constraints.top, bottom = constraints.bottom)
                // fillToConstraints takes its size from the links above. Width runs from the
                // reference's end plus 16dp to the parent's end, and height runs from the
                // reference's top to its bottom.
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
            // Cases 1 and 3 and any unmatched index all apply the same placement: start after the
            // reference and share its baseline.
            1 -> {
                scope.start.linkTo(constraints.end)
                scope.baseline.linkTo(constraints.baseline)
            }
            2 -> {
                // Thin line spanning the reference along its bottom edge.
                scope.height = Dimension.value(0.5.dp)
                scope.width = Dimension.fillToConstraints
                scope.linkTo(start = constraints.start, end = constraints.end)
                scope.bottom.linkTo(constraints.bottom)
            }
            3 -> {
                scope.start.linkTo(constraints.end)
                scope.baseline.linkTo(constraints.baseline)
            }
            else -> {
                scope.start.linkTo(constraints.end)
                scope.baseline.linkTo(constraints.baseline)
            }
        }
    }
}
