package app.util3

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The toast strategy type (CommonUtils.defaultHandler, app.util2.LogLevel), with the text-field
 * helper the forms call on app.util3.AppUtils.
 */
abstract class AppUtils {
    companion object {
        /** [app.text.deletePrecedingChars] */
        @JvmStatic
        fun deletePrecedingChars(value: TextFieldValue, max: Int): TextFieldValue =
            app.text.deletePrecedingChars(value, max)
    }
}
