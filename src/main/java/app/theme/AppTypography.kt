package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** The text styles of the footprint map's overlays. */
object AppTypography {
    /** The summary over the map ("已点亮 n 省 n 市"); its numbers are larger spans of the accent font. */
    @JvmField val headline = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    /** An option of the China/World switch. */
    @JvmField val option = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
}
