package constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/**
 * Binding: androidx.constraintlayout.compose.ConstraintLayoutScope under a made-up name (the ConstraintLayout
 * bodies of the sport home, app/sport/motion/HomeContent and CounterTextContent); wraps a real one. reset() and
 * createRef() as they are; refs() = createRefs(), whose owner is the scope (the outer reference of that inner
 * class); static constrain(modifier, ref, block) = constrainAs(ref, block) on the modifier, the block handed a
 * [ConstraintScope] (static in the files: it reads no state of the scope but isAnimateChanges, off here).
 */
class LayoutScope(@JvmField val r: ConstraintLayoutScope) : Wrap {
    fun reset() = r.reset()

    fun refs(): Refs = Refs(this)

    fun createRef(): ConstrainedLayoutReference = r.createRef()

    /** ConstraintLayoutScope.ConstrainedLayoutReferences: owner = the scope that made it. */
    class Refs(@JvmField val owner: Any)

    override fun real(): Any = r

    companion object {
        private val plain = ConstraintLayoutScope::class.java.getConstructor().newInstance()

        @JvmStatic
        fun constrain(modifier: Any?, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier {
            @Suppress("UNCHECKED_CAST")
            val b = block as (Any?) -> Any?
            return with(plain) { (h0.p_2.un(modifier) ?: Modifier).constrainAs(ref) { b(ConstraintScope(this)) } }
        }
    }
}

/**
 * Binding: androidx.constraintlayout.compose.ConstrainScope (the receiver of a constrainAs block) under a made-up
 * name; wraps a real one. parent as it is; setDimension(d) = setWidth; static linkHorizontally(scope, start, end,
 * bias, mask) = linkTo-8ZKsbrE$default on vertical anchors (the margins R8 dropped at their defaults, the bias
 * given where the mask's bit 6 is clear), linkVertically(scope, top, bottom) = linkTo on horizontal anchors with
 * every default.
 */
class ConstraintScope(@JvmField val r: ConstrainScope) : Wrap {
    val parent: ConstrainedLayoutReference get() = r.parent

    fun setDimension(dimension: ConstraintDimension) {
        r.width = dimension.r
    }

    override fun real(): Any = r

    companion object {
        @JvmStatic
        fun linkHorizontally(scope: ConstraintScope, start: ConstraintLayoutBaseScope.VerticalAnchor,
                             end: ConstraintLayoutBaseScope.VerticalAnchor, bias: Float, mask: Int) =
            scope.r.linkTo(start, end, bias = if (mask and 64 != 0) 0.5f else bias)

        @JvmStatic
        fun linkVertically(scope: ConstraintScope, top: ConstraintLayoutBaseScope.HorizontalAnchor,
                           bottom: ConstraintLayoutBaseScope.HorizontalAnchor) = scope.r.linkTo(top, bottom)
    }
}

/** Binding: androidx.constraintlayout.compose.DimensionDescription(valueDp, valueSymbol) under a made-up name: a fixed size (Dimension.value). */
class ConstraintDimension(value: dimension.DpValue, @Suppress("UNUSED_PARAMETER") symbol: String?) : Wrap {
    @JvmField val r: Dimension = Dimension.value(value.value.dp)

    override fun real(): Any = r
}
