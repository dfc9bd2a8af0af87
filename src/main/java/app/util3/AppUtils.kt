package app.util3

import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The toast strategy type (CommonUtils.defaultHandler, app.util2.LogLevel), with the text-field
 * helpers the forms and the place search call on app.util3.AppUtils.
 */
abstract class AppUtils {
    companion object {
        /** [app.text.deletePrecedingChars] */
        @JvmStatic
        fun deletePrecedingChars(value: TextFieldValue, max: Int): TextFieldValue =
            app.text.deletePrecedingChars(value, max)

        /** The two texts one after the other (a city and a place name), a missing one left out. */
        @JvmStatic
        fun concatTwo(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()

        /** The shape of a sheet at the bottom of the screen: [shape] with square bottom corners (material3's top()). */
        @JvmStatic
        fun withDefaultInsets(shape: I.e_2): I.e_2 =
            I.e_2.wrap(shape.r.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize))
    }
}
