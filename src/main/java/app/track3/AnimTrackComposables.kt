package app.track3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The animation editor's composable constants. */
object AnimTrackComposables {
    /** The top bar's action label (ScreenContentLambda 8). */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text("保存") }
}
