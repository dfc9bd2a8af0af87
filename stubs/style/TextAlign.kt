package style

import androidx.compose.ui.text.style.TextAlign as Align

/** Binding: androidx.compose.ui.text.style.TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) under a made-up name. */
fun TextAlign(value: Int): Align = when (value) {
    1 -> Align.Left
    2 -> Align.Right
    3 -> Align.Center
    4 -> Align.Justify
    5 -> Align.Start
    6 -> Align.End
    else -> Align.Unspecified
}
