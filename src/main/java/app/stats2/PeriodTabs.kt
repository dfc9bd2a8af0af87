/*
 * Draws the statistics' three period tabs side by side, filling the parent. The filled tab is the
 * one whose index equals dateInfo's type, and that value is read while drawing, so the fill
 * follows the State when it changes. A tap sends BikeMode with the tab's index to model.onEvent.
 */
package app.stats2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The statistics' period tabs: week, month, year; the one shown is filled. */
@Composable
fun PeriodTabs(model: MotionStatisticsViewModel, dateInfo: State<DateInfo>) {
    Row(Modifier.fillMaxSize()) {
        // The label's position is its type (0 week, 1 month, 2 year, as BikeMode reads it), so
        // reordering this list changes which period each tab asks for.
        listOf("周", "月", "年").forEachIndexed { type, label ->
            val selected = dateInfo.value.type == type
            // weight(1f) on every box splits the row's width into equal thirds.
            Box(
                Modifier.weight(1f).fillMaxHeight()
                    .background(if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent, RoundedCornerShape(8))
                    .clickable { model.onEvent(BikeMode(type)) },
                contentAlignment = Alignment.Center,
            ) {
                Text(label, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
