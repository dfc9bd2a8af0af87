package app.util3

import androidx.compose.ui.text.input.TextFieldValue

object TextFieldUtils {
    /**
     * [value] with its text cut to its first [maxLength] characters (the selection kept inside it), so a field
     * takes no more than that; a shorter value comes back as it is.
     */
    @JvmStatic
    fun deletePrecedingChars(value: TextFieldValue, maxLength: Int): TextFieldValue =
        if (value.text.length <= maxLength) value else value.copy(text = value.text.take(maxLength))
}
