package motion

import androidx.compose.ui.graphics.Color

/** The sports screens' primary colour (headers, selected tabs, figures). */
val PrimaryColor = Color(0xFF1FCA82)
