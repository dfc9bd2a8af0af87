package c1

import androidx.compose.ui.text.style.TextAlign
import stubs.bind.Wrap

/** Binding: shrunk TextAlign (androidx.compose.ui.text.style, a value class): `k(value)` = TextAlign(value), 1 Left .. 6 End. */
class k(value: Int) : Wrap {
    val r: TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    override fun real(): Any = r
}
