/*
 * For c and e a null modifier is taken as the empty Modifier, which the library's non-null
 * Modifier parameter does not allow.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import stubs.bind.Sc
import stubs.bind.Wrap

/**
 * Binding: R8-merged ui-layout holder: a = LayoutIdKt.getLayoutId (Measurable.layoutId), c = LayoutIdKt.layoutId,
 * e = OnGloballyPositionedModifierKt.onGloballyPositioned.
 */
object a_2 {
    @JvmStatic fun a(measurable: Any?): Any? = (Wrap.un(measurable) as Measurable).layoutId

    @JvmStatic fun c(modifier: Any?, layoutId: Any): h0.p_2 = h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).layoutId(layoutId))

    @JvmStatic fun e(modifier: Any?, onGloballyPositioned: Any?): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).onGloballyPositioned(Sc.f1<(LayoutCoordinates) -> Unit>(onGloballyPositioned)))
}
