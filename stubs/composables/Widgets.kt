package composables

import androidx.compose.runtime.Composer

/**
 * Binding: made-up names in app/util6/AppUtils.kt: sp(value) = the Int.sp extension (a TextUnit as its raw long,
 * Hc.b_2.J); host(onClick, toggle, content, ...) = its RememberedStateContent's body, of an unidentified library
 * (nothing calls it): the content composed.
 */
object Widgets {
    @JvmStatic fun sp(value: Int): Long = Hc.b_2.J(value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun host(onClick: Any?, toggle: Any?, content: Any?, composer: Composer, changed: Int, dflt: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(V.o_2.wrap(composer), 0)
    }
}
