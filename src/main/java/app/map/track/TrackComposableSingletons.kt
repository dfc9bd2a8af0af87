/*
 * Two fixed composable labels for a dialog's buttons, built once and held as static fields.
 */
package app.map.track

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The watermark dialog's two buttons' labels (WatermarkContent 1). */
object TrackComposableSingletons {
    @JvmField
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }

    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("去解锁") }
}
