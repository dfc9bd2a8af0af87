package app.flow

import androidx.compose.runtime.Composable
import app.theme.AppThemeContent

/** The update dialog (its Render) in the app's light or dark theme, as MapContent's kind 0 draws it. */
@Composable
fun AppTheme(darkTheme: Boolean, content: UpdateDialogContent) = AppThemeContent(darkTheme) { content.Render() }
