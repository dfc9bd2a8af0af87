/*
 * Holds four reusable constraint lambdas that pin a layout reference between its parent's edges.
 * Each links the reference horizontally between parent start and end with the arguments 0f and
 * 124, and vertically between parent top and bottom. Only index 0 first sets a fixed dimension.
 * The companion keeps one shared instance for each index 0 to 3, which the composables in this
 * package remember once and hand to LayoutScope.constrain.
 */
package app.sport.motion

import constraint.ConstraintDimension
import constraint.ConstraintScope
import dimension.DpValue

class ConstraintBlock(
    @JvmField val index: Int
): (ConstraintScope) -> Unit{
    override fun invoke(
        constrainAs: ConstraintScope
    ) {
        // Indices 1, 2 and every other value run identical code, so only index 0 behaves
        // differently.
        when(index){
            0 -> {
                // 0xAE is 174, given as the first component of the dimension; the second component
                // is null.
                constrainAs.setDimension(
                    ConstraintDimension(DpValue(0xAE),null)
                )
                val parent = constrainAs.parent
                ConstraintScope.linkHorizontally(
                    constrainAs,
                    parent.start,
                    parent.end,
                    0f,
                    124
                )
                ConstraintScope.linkVertically(
                    constrainAs,
                    parent.top,
                    parent.bottom
                )
            }
            1 -> {
                val parent = constrainAs.parent
                ConstraintScope.linkHorizontally(
                    constrainAs,
                    parent.start,
                    parent.end,
                    0f,
                    124
                )
                ConstraintScope.linkVertically(
                    constrainAs,
                    parent.top,
                    parent.bottom
                )
            }
            2 -> {
                val parent = constrainAs.parent
                ConstraintScope.linkHorizontally(
                    constrainAs,
                    parent.start,
                    parent.end,
                    0f,
                    124
                )
                ConstraintScope.linkVertically(
                    constrainAs,
                    parent.top,
                    parent.bottom
                )
            }
            else -> {
                val parent = constrainAs.parent
                ConstraintScope.linkHorizontally(
                    constrainAs,
                    parent.start,
                    parent.end,
                    0f,
                    124
                )
                ConstraintScope.linkVertically(
                    constrainAs,
                    parent.top,
                    parent.bottom
                )
            }
        }
    }

    /**
     * firstBlock is used by HomeContent; secondBlock, thirdBlock and fourthBlock by
     * CounterTextContent modes 0, 1 and any other mode respectively.
     */
    companion object {
        @JvmField
        val firstBlock = ConstraintBlock(0)
        @JvmField
        val secondBlock = ConstraintBlock(1)
        @JvmField
        val thirdBlock = ConstraintBlock(2)
        @JvmField
        val fourthBlock = ConstraintBlock(3)
    }
}
