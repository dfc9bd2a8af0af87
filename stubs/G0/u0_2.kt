package G0

import androidx.compose.ui.node.Ref
import stubs.bind.Wrap

/** Binding: androidx.compose.ui.node.Ref, wrapped; a = value (read and written through to the real Ref). */
class u0_2 : Wrap {
    @JvmField val r = Ref<Any?>()

    var a: Any?
        get() = r.value
        set(value) { r.value = Wrap.un(value) }

    override fun real(): Any = r
}
