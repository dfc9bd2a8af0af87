package app.text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Keeps [value] within [max] characters: what goes past it is taken off just before the cursor,
 * where it was typed, and the cursor stays where the kept text ends.
 */
fun deletePrecedingChars(value: TextFieldValue, max: Int): TextFieldValue {
    val over = value.text.length - max
    if (over <= 0) return value
    val end = value.selection.end.coerceIn(over, value.text.length)
    val start = end - over
    return value.copy(text = value.text.removeRange(start, end), selection = TextRange(start))
}
