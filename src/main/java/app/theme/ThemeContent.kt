/*
 * Compose bodies that Themes calls with the real composer: the Material 3 theme around a screen's
 * content, a title's text and a back-arrow button.
 */
package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** [Themes.AppTheme]: Material 3 in its dark or light colours. */
@Composable
fun AppThemeContent(darkTheme: Boolean, content: @Composable () -> Unit) {
    // With no overrides, both schemes are Material 3's default palettes.
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

/** [Themes.Title] */
@Composable
fun TitleText(text: String) {
    Text(text)
}

/** [Themes.BackButton] */
@Composable
fun BackButton(onBack: () -> Unit) {
    // AutoMirrored flips the arrow in right-to-left layouts; "返回" is its content description.
    IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
}
