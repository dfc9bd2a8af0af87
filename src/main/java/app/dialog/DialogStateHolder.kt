/*
 * Holds the dialog's Compose state as Any? values read back as Boolean. dismiss raises
 * dismissRequested before hiding, so animateDialog can tell a dismissal from a plain hide.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DialogStateHolder(val onDismissRequest: Function0<Any?>) {
    val visible: MutableState<Any?> = mutableStateOf(false)
    val dismissRequested: MutableState<Any?> = mutableStateOf(false)

    fun dismiss() {
        dismissRequested.value = true
        visible.value = false
    }

    fun isVisible(): Boolean = visible.value as Boolean

    /** [isVisible], as the dialog host (TrackPageContent's else kind) reads it. */
    fun b(): Boolean = isVisible()
}
