package app.dialog

import callbacks.ClickCallback
import runtime.AnimatedFloatState
import runtime.ComposeUtils

class DialogStateHolder(val onDismissRequest: ClickCallback) {
    val visible: AnimatedFloatState = ComposeUtils.mutableStateOf(false)
    val dismissRequested: AnimatedFloatState = ComposeUtils.mutableStateOf(false)

    /**
     * The request flag is set before hiding, so the close animation calls onDismissRequest.
     */
    fun dismiss() {
        dismissRequested.value = true
        visible.value = false
    }

    fun isVisible(): Boolean = visible.value as Boolean
}
