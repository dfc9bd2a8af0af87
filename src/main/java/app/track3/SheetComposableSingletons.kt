package app.track3

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** The footprint map's sheet handle (WatermarkContent 3): material3's drag handle. */
object SheetComposableSingletons {
    @JvmField
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
