package app.layout

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints of a layout's elements (R8's lambda group), picked by [kind]: 17 puts the element at the
 * top of its parent, centred across it (the info under a hidden target).
 */
class LayoutLambda(private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            else -> {
                scope.linkTo(start = scope.parent.start, end = scope.parent.end)
                scope.top.linkTo(scope.parent.top)
            }
        }
    }
}
