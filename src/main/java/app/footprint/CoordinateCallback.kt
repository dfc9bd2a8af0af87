/*
 * Forwards each edited TextFieldValue to the wrapped callback after passing it through
 * TextFieldUtils.deletePrecedingChars. The count passed is 10 for mode 0 and 500 for every other
 * mode, negative ones included.
 */
package app.footprint

import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ValueCallback
import app.util3.TextFieldUtils

class CoordinateCallback(val callback: ValueCallback, val mode: Int) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        when (mode) {
            0 -> {
                val newValue = TextFieldUtils.deletePrecedingChars(value, 10)
                callback.invoke(newValue)
            }
            else -> {
                val newValue = TextFieldUtils.deletePrecedingChars(value, 500)
                callback.invoke(newValue)
            }
        }
    }
}
