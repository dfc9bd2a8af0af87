/*
 * Renders one selectable chip in a date-range list. The item at the given index supplies a
 * timestamp, and comparing it with the selected timestamp picks the text weight, text color and
 * border color. Index 0 is labeled as the all-time entry, and later indices count back from the
 * current year. Clicks go through a remembered ConfirmClickAction that carries the timestamp and
 * the shared range state.
 */
package app.track3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.border.borderModifier
import app.click.withLabel
import app.shape.withBackground
import app.theme.AppTextStyles
import ui.theme.Palette
import app.track2.TrackBase

class DateRangeItemRenderer(
    private val items: List<Long>,
    private val selectedMillis: Long,
    private val currentYear: Int,
    private val dateRangeState: V.r0_2
) {
    @Composable
    fun C.c_2.DateRangeItem(index: Int) {
        val timeMillis = items[index]
        val isSelected = selectedMillis == timeMillis

        // With currentYear Y, index 1 is labeled Y, index 2 is labeled Y-1, and so on; items must
        // be ordered to match.
        val label = if (index == 0) "全部时间" else "${currentYear - index + 1}年"

        val fontWeight = if (isSelected) FontWeight.g else FontWeight.f
        val textColor = if (isSelected) Palette.paletteColorExtra03 else LocalContentColor.current

        val chipShape = withBackground(
            androidx.compose.foundation.layout.d_2.d(Modifier, 28f), TrackBase.title
        )
        val finalBg = borderModifier(
            chipShape, 1f, if (isSelected) Palette.paletteColorExtra03 else MaterialTheme.colorScheme.A.copy(alpha = 0.8f), TrackBase.title
        )

        // Keyed on state and timestamp, so the action object is rebuilt only when one of them
        // changes, not on every recomposition.
        val clickHandler = remember(dateRangeState, timeMillis) { ConfirmClickAction(1, timeMillis, dateRangeState) }

        Text(
            text = label,
            modifier = androidx.compose.foundation.layout.d_2.s(
                finalBg.withLabel("date_range", 100L, false, clickHandler).padding(horizontal = 11.dp)
            ),
            color = textColor,
            fontWeight = fontWeight,
            style = AppTextStyles.chipLabel
        )
    }
}
