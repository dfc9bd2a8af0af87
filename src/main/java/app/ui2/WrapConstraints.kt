package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * `constrainAs` block that gives the constrained item wrap-content width and height.
 */
internal object WrapConstraints : (ConstrainScope) -> Unit {
    /**
     * Sets only the two dimensions and no anchors, so the caller must link the item elsewhere.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.wrapContent
        scope.height = Dimension.wrapContent
    }
}
