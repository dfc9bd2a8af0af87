@file:JvmName("TextLayoutBindings")

package textlayout

import androidx.compose.ui.text.TextRange

/** Binding: androidx.compose.ui.text.AnnotatedString under a made-up name. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** Binding: TextRange's start and end under a made-up name. */
object TextRanges {
    @JvmStatic fun start(range: TextRange): Int = range.start

    @JvmStatic fun end(range: TextRange): Int = range.end
}
