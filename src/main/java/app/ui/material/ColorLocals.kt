package app.ui.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours that a page reads from its composition ([ColorLocals.localColors]): a card's border. */
class ColorPalette(val borderColor: Color)

object ColorLocals {
    @JvmField
    val localColors = staticCompositionLocalOf { ColorPalette(borderColor = Color(0xFFE5E5E5)) }
}
