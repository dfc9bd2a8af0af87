package app.track3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** The footprint map's composable constants. */
object TrackComposables {
    /** The sheets' confirm button label (ScreenContentLambda 6). */
    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("确定", fontSize = 16.sp) }
}
