package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Binding: androidx.compose.foundation.layout.Arrangement; fields in declaration order: a = Start (as A.U_2),
 * c = Top, e = Center, f = SpaceEvenly, g = SpaceBetween, h = SpaceAround; h(dp) = spacedBy-0680j_4.
 */
object j {
    @JvmField val a: U_2 = U_2(Arrangement.Start)
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
    @JvmStatic fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
