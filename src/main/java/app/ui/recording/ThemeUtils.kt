package app.ui.recording

import androidx.compose.foundation.isSystemInDarkTheme
import stubs.bind.Wrap

/** The system's dark theme, read by a content lambda that holds its composer (WatermarkContent 5). */
object ThemeUtils {
    @JvmStatic
    fun isDarkTheme(composer: V.o_2): Boolean {
        var dark = false
        stubs.bind.Cmp.run(composer, 0) { dark = isSystemInDarkTheme() }
        return dark
    }
}
