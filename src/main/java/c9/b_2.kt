package c9

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles that TrackPageContent and TemplateItemComposable name here: d the body text of a
 * field or a grid cell's caption, e a text button's label.
 */
object b_2 {
    @JvmField
    val d: R0.M_2 = R0.M_2.wrap(TextStyle(fontSize = 14.sp))

    @JvmField
    val e: R0.M_2 = R0.M_2.wrap(TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium))
}
