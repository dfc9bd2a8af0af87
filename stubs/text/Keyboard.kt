@file:JvmName("KeyboardBindings")

package text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Binding: KeyboardActions' $default constructor under a made-up name: (onDone, one placeholder, mask 62) =
 * KeyboardActions(onDone), the other five actions at their defaults.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun KeyActions(onDone: Function1<*, *>, unused: Any?, mask: Int): KeyboardActions {
    @Suppress("UNCHECKED_CAST")
    val done = onDone as (Any?) -> Any?
    return KeyboardActions(onDone = { done(this) })
}

/**
 * Binding: KeyboardOptions' $default constructor under a made-up name, of which R8 kept only the mask (115: the
 * keyboard type and the IME action given, folded into the one call, a distance field that its Done key confirms):
 * KeyboardOptions(keyboardType = Decimal, imeAction = Done).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun KeyOptions(mask: Int): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done)
