/*
 * Sets whether the scroll spinner shows. It is hidden while scrolling, when there is nothing to
 * scroll, or at the bottom. Otherwise it is shown at once if hintShown is set (which also clears
 * it), or after 1.5 seconds.
 */
package app.area

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun updateSpinnerVisibility(
    state: ScrollState,
    spinnerVisible: MutableState<Boolean>,
    hintShown: MutableState<Boolean>
) {
    // Calculate the 'visible' state
    val shouldBeVisible = !state.isScrollInProgress &&
            state.maxValue >= 1 &&
            state.value != state.maxValue

    if (!shouldBeVisible) {
        spinnerVisible.value = false
    } else {
        if (hintShown.value) {
            hintShown.value = false
        } else {
            delay(1500L)
        }
        spinnerVisible.value = true
    }
}
