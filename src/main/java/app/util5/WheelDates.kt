package app.util5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.dialog.WheelPicker
import java.time.LocalDate

/**
 * The wheel date picker (DeviceUtils.DateRangePicker): a wheel (app.dialog.WheelPicker) each for the year, the month
 * and the day, [labels] their suffixes (年, 月, 日), the dates from [start] to [end], [selected] first. A wheel that
 * settles hands the date it makes to [onSelected]; a day past the month's end (the 31st in a 30-day month) or a date
 * outside the range is brought back into it, and the other wheels follow. [itemHeight] dp a row, [fontSize] a packed
 * TextUnit, the settled row in [selectedColor] and the others in [unselectedColor] (packed colours).
 */
@Composable
internal fun WheelDates(
    modifier: Modifier, start: LocalDate, end: LocalDate, itemHeight: Float, fontSize: Long, selectedColor: Long,
    unselectedColor: Long, labels: Array<String>, selected: LocalDate, onSelected: (LocalDate) -> Unit,
) {
    var date by remember(start, end) { mutableStateOf(selected.coerceIn(start, end)) }
    val pick = { next: LocalDate ->
        val inRange = next.coerceIn(start, end)
        date = inRange
        onSelected(inRange)
    }
    val years = (start.year..end.year).toList()
    val months = ((if (date.year == start.year) start.monthValue else 1)..(if (date.year == end.year) end.monthValue else 12)).toList()
    val firstMonth = date.year == start.year && date.monthValue == start.monthValue
    val lastMonth = date.year == end.year && date.monthValue == end.monthValue
    val days = ((if (firstMonth) start.dayOfMonth else 1)..(if (lastMonth) end.dayOfMonth else date.lengthOfMonth())).toList()
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        for ((wheel, value) in listOf(years to date.year, months to date.monthValue, days to date.dayOfMonth).withIndex()) {
            val items = value.first
            WheelPicker(
                h0.p_2.wrap(Modifier.weight(1f)), items, 80f, itemHeight, fontSize, selectedColor, unselectedColor,
                labels.getOrNull(wheel), items.indexOf(value.second).coerceAtLeast(0),
                { index ->
                    val picked = items[index]
                    pick(when (wheel) { 0 -> date.withYear(picked); 1 -> date.withMonth(picked); else -> date.withDayOfMonth(picked) })
                },
                V.o_2.wrap(currentComposer), 0, 0,
            )
        }
    }
}
