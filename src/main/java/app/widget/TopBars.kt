package app.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The title bars of the pages. */
object TopBars {
    /** The page's title bar on [color], with the back button ([app.ui.TitleBar]). */
    @Composable
    fun TitleBar(title: String, color: Color) =
        app.ui.TitleBar(title, color, MaterialTheme.colorScheme.onSurface)
}
