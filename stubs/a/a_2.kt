@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package a

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.top

/**
 * Binding: R8-merged holder. P = the app's own throttled click modifier (tag, interval, flag, onClick; its
 * source is not among the recovered files) -> stand-in: plain clickable. Y = material3's internal
 * CornerBasedShape.top() (guess).
 */
object a_2 {
    @JvmStatic fun P(m: h0.p_2, tag: String?, intervalMs: Long, flag: Boolean, onClick: eb.a_2, mask: Int): h0.p_2 =
        h0.p_2.wrap(m.r.clickable { onClick.invoke() })

    @JvmStatic fun Y(shape: CornerBasedShape): CornerBasedShape = shape.top()
}
