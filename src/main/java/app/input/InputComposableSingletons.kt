package app.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The text page's top bar confirm icon (WatermarkContent 4): a check mark, "确定". */
object InputComposableSingletons {
    @JvmField
    val confirmIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Check, "确定") }
}
