package layout

import androidx.compose.ui.unit.dp

/** Binding: androidx.compose.foundation.layout.Arrangement under a made-up name: Top, Center, spacedBy(dp as a Float). */
object Arrangement {
    @JvmField val Top = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val Center = androidx.compose.foundation.layout.Arrangement.Center
    @JvmStatic fun spacedBy(space: Float) = androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
}
