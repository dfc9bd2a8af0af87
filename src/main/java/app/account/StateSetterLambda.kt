/*
 * Implements one Function1 that stands in for many different callbacks, choosing its body by the
 * integer action fixed at construction, and sharing one MutableState that most bodies write into.
 * Text bodies pass a TextFieldValue through AppUtils.deletePrecedingChars with a number, Float
 * bodies store the value as a float or an int, and the last two persist a Boolean to MMKV before
 * updating the state.
 */
package app.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import app.media.ConfigManager
import app.share.ShareEffect
import app.util3.AppUtils
import kotlin.math.roundToInt

/**
 * Single lambda class whose body is selected by [action]. Most bodies store their
 * argument (or a value derived from it) in [state].
 */
internal class StateSetterLambda<T>(private val action: Int, private val state: MutableState<T>) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (action) {
            0 -> state.value = (p as m0.r_2).a() as T
            1 -> state.value = (p as m0.r_2).a() as T
            2 -> state.value = AppUtils.deletePrecedingChars(p as TextFieldValue, 20) as T
            // Only an s4.g_2 argument sets the state to true; any other argument leaves it
            // unchanged.
            3 -> if (p is s4.g_2) state.value = true as T
            4 -> return ShareEffect(0, state)
            5 -> state.value = AppUtils.deletePrecedingChars(p as TextFieldValue, 300) as T
            6 -> return ShareEffect(1, state)
            // Horizontal offset taken from the rounded state value
            7 -> return IntOffset((state.value as Number).toFloat().roundToInt(), 0)
            8 -> state.value = (p as Float).toFloat() as T
            9 -> state.value = (p as Float).toFloat().toInt() as T
            10 -> state.value = (p as Float).toFloat().toInt() as T
            11 -> {
                val v = p as Boolean
                // The else branch does the same for every other action number, using the
                // motion_screen_on key.
                ConfigManager.mmkv.putBoolean("motion_auto_pause", v)
                state.value = v as T
            }

            else -> {
                val v = p as Boolean
                ConfigManager.mmkv.putBoolean("motion_screen_on", v)
                state.value = v as T
            }
        }
        // Actions 4, 6 and 7 return a value; every other action returns Unit.
        return Unit
    }
}
