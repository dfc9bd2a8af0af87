package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Binding: shrunk Arrangement; c = Top (declaration order Start, End, Top), h(dp) = spacedBy. */
object j {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
