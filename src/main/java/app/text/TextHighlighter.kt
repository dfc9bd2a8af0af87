package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** Text whose figures stand out. */
object TextHighlighter {
    /** [text] with its digits (and the separators between them) drawn in [style]. */
    @JvmStatic
    fun highlight(text: String, style: TextStyle): AnnotatedString = buildAnnotatedString {
        val span = style.toSpanStyle()
        for (c in text) {
            if (c.isDigit() || c == '.' || c == ':') withStyle(span) { append(c) } else append(c)
        }
    }
}
