package app.motion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The confirm and dismiss buttons' labels of MapContent's dialog (kinds 20 and 21). */
object DialogButtons {
    @JvmField val confirm: @Composable RowScope.() -> Unit = { Text("确定") }
    @JvmField val dismiss: @Composable RowScope.() -> Unit = { Text("取消") }
}
