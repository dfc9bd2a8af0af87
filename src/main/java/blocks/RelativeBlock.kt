package blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import constraint.ConstraintScope

/**
 * The constraint block of a child placed against another child [ref] of the sport home's ConstraintLayouts
 * (app/sport/motion/HomeContent, CounterTextContent), chosen by [variant]: 2 is the line under the distance
 * field (as wide as the field, 1 dp high, right below it); the others (1 the field's unit, 3 to 5 a counter's
 * unit) put a unit just after [ref], on its baseline.
 */
class RelativeBlock(private val ref: ConstrainedLayoutReference, private val variant: Int) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        val s = scope.r
        if (variant == 2) {
            s.top.linkTo(ref.bottom)
            s.start.linkTo(ref.start)
            s.end.linkTo(ref.end)
            s.width = Dimension.fillToConstraints
            s.height = Dimension.value(1.dp)
        } else {
            s.start.linkTo(ref.end, 4.dp)
            s.baseline.linkTo(ref.baseline)
        }
    }
}
