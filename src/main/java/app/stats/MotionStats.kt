package app.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import theme.NumberTextStyle

/** The figures of a sport record's card (app.area.MotionCardContent). */
object MotionStats {
    /** A figure: [value] in the number style over its [label], aligned by [alignment]. */
    @Composable
    fun StatItem(modifier: Modifier, label: String, value: String, alignment: Alignment.Horizontal) {
        Column(modifier, horizontalAlignment = alignment) {
            Text(value, style = NumberTextStyle, fontSize = 20.sp)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}
