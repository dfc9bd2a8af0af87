package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.iq.zujimap.R

/** Figures (distance, time, counts) in the app's number font. */
val NumberTextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.style_default)), fontWeight = FontWeight.Bold)
