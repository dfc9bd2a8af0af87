package k1

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import stubs.bind.Fn

/** Binding: the DSL ConstraintSet (ConstraintSetKt.ConstraintSet(description)); the description gets the real ConstraintSetScope. */
@Suppress("FunctionName")
fun p_2(description: Any?): ConstraintSet {
    val d = Fn.f1<ConstraintSetScope, Any?>(description)
    return ConstraintSet { d.invoke(this) }
}
