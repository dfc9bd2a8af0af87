package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Compose's snapshot states as TrackingPermissionState makes them. */
object ComposeUtils {
    /** mutableStateOf(value) */
    @JvmStatic fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf(calculation) */
    @JvmStatic fun <T> derivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
