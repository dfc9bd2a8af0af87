/*
 * Handles the answer a dialog returns by clearing the shared flag and then turning the value into
 * an action for the owner. Kind 0 expects a nullable `Float` and sends `CustomDistance`. Any other
 * kind expects a list and sends `UpdateTypes`.
 */
package app.sport.motion

import androidx.compose.runtime.MutableState

class FlagResetCallback(
    private val kind: Int,
    private val owner: MotionViewModel,
    private val flag: MutableState<Boolean>,
) : (Any?) -> Unit {
    /** Kind 0 (the custom distance's answer), as SliderContent makes it. */
    @Suppress("UNCHECKED_CAST")
    constructor(flag: V.X_2, owner: MotionViewModel) : this(0, owner, flag as MutableState<Boolean>)

    /** Kind 1 (the type picker's answer), as util6 AppUtils.ScreenContent makes it. */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: MotionViewModel, flag: V.U0_2) : this(1, owner, flag as MutableState<Boolean>)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a `Float` throws here, before the flag is cleared.
                val distance = value as Float?
                flag.value = false
                // A null distance only clears the flag and sends no action.
                distance ?: return
                owner.handleAction(CustomDistance(distance))
            }
            else -> {
                // A value that is not a `List` throws here, leaving the flag set.
                val types = value as List<*>
                flag.value = false
                owner.handleAction(UpdateTypes(types))
            }
        }
    }
}
