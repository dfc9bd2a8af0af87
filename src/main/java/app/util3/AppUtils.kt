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

        /**
         * A remembered value's next group, as R8 outlined it between two remembered values: the group open before
         * is closed (p(close)), a replace group [key] opened, and its slot read (the composer's Empty marker at first).
         */
        @JvmStatic
        fun remember(composer: V.o_2, close: Boolean, key: Int): Any? = q9.a_2.replaceGroup(composer.r, close, key)

        /** The shape of a sheet at the bottom of the screen: [shape] with square bottom corners (material3's top()). */
        @JvmStatic
        fun withDefaultInsets(shape: I.e_2): I.e_2 =
            I.e_2.wrap(shape.r.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize))
    }
}
