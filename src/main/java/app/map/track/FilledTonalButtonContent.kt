package app.map.track

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ui.theme.ComponentStyles

/**
 * FilledTonalButton 内部文本：取消按钮 / 去解锁按钮。
 */
object FilledTonalButtonContent {

    /** 取消按钮文本 */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消", style = ComponentStyles.outline.r)
    }

    /** 去解锁按钮文本 */
    val unlockButton: @Composable RowScope.() -> Unit = {
        Text(text = "去解锁", style = ComponentStyles.outline.r)
    }
}
