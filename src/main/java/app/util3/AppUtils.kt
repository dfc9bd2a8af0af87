package app.util3

import androidx.compose.ui.text.input.TextFieldValue

/** The text-field helper the forms call on app.util3.AppUtils. */
object AppUtils {
    /** [app.text.deletePrecedingChars] */
    @JvmStatic
    fun deletePrecedingChars(value: TextFieldValue, max: Int): TextFieldValue =
        app.text.deletePrecedingChars(value, max)
}
