@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.track3

/**
 * The sport page's bottom sheet as its back action sees it (DispatchedAction 5): its state, and the coroutine
 * that collapses it when it is expanded.
 */
class GnssNavigationHolder(val sheetState: S.Y1_2) {
    /** Collapses the sheet to its partial height. */
    suspend fun awaitSheetCoroutine() = sheetState.r.partialExpand()
}
