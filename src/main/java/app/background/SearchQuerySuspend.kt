/*
 * Runs a place search for the trimmed query text: index 0 loads nearby places and any other index
 * loads oversea places.
 */
package app.background

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun searchQuerySuspend(viewModel: PlaceSearchViewModel, index: Int): List<Any?> {
    val cleared = viewModel.queryState.value.text.trim()
    // A blank query returns early and leaves isVisible untouched.
    if (cleared.isEmpty()) {
        return emptyList<Any?>()
    }
    val result = try {
        if (index == 0) {
            viewModel.loadNearbyPlaces(cleared)
        } else {
            viewModel.loadOverseaPlaces(cleared)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Non-cancellation errors yield an empty list, and isVisible is still set to true below.
        emptyList<Any?>()
    }
    viewModel.isVisible.value = true
    return result
}
