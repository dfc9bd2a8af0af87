/*
 * Draws the same three period tabs as PeriodTabs, but the caller owns the choice. It passes the
 * filled index in and gets each tap's index back through onSelect. The row is full width and 42 dp
 * high.
 */
package app.statsview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The sport statistics' period choice (周, 月, 年), [selected] filled; a tap hands its index to [onSelect] (PeriodTabs' form). */
@Composable
fun MotionStatisticsCounter(modifier: Modifier?, selected: Int, onSelect: (Int) -> Unit) {
    // A null modifier falls back to a plain Modifier; fillMaxWidth and the height are applied
    // after whatever the caller passed.
    Row((modifier ?: Modifier).fillMaxWidth().height(42.dp)) {
        // Index 0 is week, 1 month and 2 year. A selected value outside 0..2 leaves no tab filled.
        listOf("周", "月", "年").forEachIndexed { type, label ->
            Box(
                Modifier.weight(1f).height(42.dp)
                    .background(if (selected == type) MaterialTheme.colorScheme.primaryContainer else Color.Transparent, RoundedCornerShape(8))
                    .clickable { onSelect(type) },
                contentAlignment = Alignment.Center,
            ) { Text(label, style = MaterialTheme.typography.labelLarge) }
        }
    }
}
