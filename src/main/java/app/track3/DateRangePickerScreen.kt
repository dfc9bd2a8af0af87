/*
 * Lets the user choose a date range held in one Long, with the start epoch day in the high 32 bits
 * and the end epoch day in the low 32 bits. DateRangeDialog puts DateRangeContent in a bottom
 * dialog. That content keeps the working range and which picker is open, offers shortcut ranges
 * built by yearEpochRange, and has two fields that open DatePickerSheet. The sheet reads one half
 * of the range, writes each new pick straight back through setRange, and closes by resetting the
 * panel to -1. The caller gets the range only from the confirm button.
 */
@file:JvmName("DateRangePickerScreen")

package app.track3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.click.throttleClick
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import app.theme.AccentColor
import app.theme.BodyTextStyle
import app.theme.CaptionTextStyle
import app.theme.FieldShape
import app.theme.LabelTextStyle
import app.theme.TitleTextStyle
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Formats the dates shown in both fields, so epoch day 19723 prints as 2024.01.01.
 */
val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")

/**
 * Edits one half of the packed range with a Material date picker in a bottom sheet. Choosing a
 * date does not close the sheet, and every change is written out at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerSheet(range: Long, onRangeChange: (Long) -> Unit, which: Int, onDismissRequest: () -> Unit) {
    val dialogState = rememberDialogState(onDismissRequest)
    BottomDialog(dialogState, null) {
        // which == 0 edits the start day (high 32 bits), otherwise the end day (low 32 bits)
        val epochDay = if (which == 0) range shr 32 else range and 0x00000000FFFFFFFFL
        // Turns the epoch day into UTC midnight millis, e.g. 19723 × 86_400_000 =
        // 1_704_067_200_000; the state is remembered, so later range changes do not reset the
        // picker while it stays shown.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = epochDay * 86_400_000L)
        DatePicker(state = pickerState)
        // Keyed on the selection, so it runs again on every pick; its first run sees the initial
        // selection and writes back an unchanged range.
        LaunchedEffect(pickerState.selectedDateMillis) {
            // Nothing is written while no date is selected.
            val millis = pickerState.selectedDateMillis ?: return@LaunchedEffect
            // Integer division drops the time of day and undoes the millis conversion above.
            val day = millis / 86_400_000L
            // Only the edited half is replaced: the end is kept by masking the low word, and the
            // start by shifting right then left, which clears the old end.
            onRangeChange(
                if (which == 0) {
                    (day shl 32) or (range and 0x00000000FFFFFFFFL)
                } else {
                    ((range shr 32) shl 32) or (day and 0x00000000FFFFFFFFL)
                }
            )
        }
    }
}

@Composable
fun DateRangeContent(
    initial: Long, onConfirm: (Long) -> Unit
) {
    // start epoch day in the high 32 bits, end epoch day in the low 32 bits
    val (range, setRange) = remember { mutableLongStateOf(initial) }
    // -1: no picker shown, 0: start date picker, 1: end date picker
    val (panel, setPanel) = remember { mutableIntStateOf(-1) }
    Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
        Text(
            "\u7b5b\u9009\u8db3\u8ff9\u70b9",
            Modifier.align(Alignment.CenterHorizontally).height(56.dp).wrapContentHeight(),
            style = TitleTextStyle,
        )
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Small round 4dp dot drawn before the section label.
            Spacer(
                Modifier
                    .padding(end = 6.dp)
                    .size(4.dp)
                    .background(Color(0xFF39F0D2), CircleShape)
            )
            Text(
                "\u65f6\u95f4\u8303\u56f4",
                Modifier.padding(end = 8.dp),
                fontWeight = FontWeight.Bold,
                style = LabelTextStyle,
            )
        }
        // Remembered once, so the shortcut years stay fixed for as long as this content stays in
        // composition.
        val year = remember { LocalDate.now().year }
        val shortcuts = remember {
            // start day 0 (1970-01-01) up to 2099-12-31, i.e. every date
            val all = LocalDate.of(2099, 12, 31)
            // Six packed ranges: the whole span, then the current year and the four before it;
            // yearEpochRange(2024) gives (19723 shl 32) or 20088.
            listOf(
                all.toEpochDay() and 0x00000000FFFFFFFFL,
                yearEpochRange(year),
                yearEpochRange(year - 1),
                yearEpochRange(year - 2),
                yearEpochRange(year - 3),
                yearEpochRange(year - 4),
            )
        }
        LazyRow(
            contentPadding = PaddingValues(26.dp, 8.dp, 16.dp, 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The first label is read back from its packed days as 1970-2099; later labels use
            // year - index + 1, so index 1 is the current year and index 2 the one before,
            // matching the list order.
            itemsIndexed(shortcuts) { index, option ->
                val label = if (index == 0) {
                    "${LocalDate.ofEpochDay(option shr 32).year}-${LocalDate.ofEpochDay(option and 0x00000000FFFFFFFFL).year}"
                } else {
                    (year - index + 1).toString()
                }
                Text(
                    label,
                    Modifier.clickable { setRange(option) },
                    color = if (option == range) AccentColor else Color.Unspecified,
                    style = BodyTextStyle,
                )
            }
        }
        Row(Modifier.padding(start = 26.dp, top = 8.dp, end = 16.dp)) {
            Column(Modifier.weight(1f)) {
                Text(
                    "\u5f00\u59cb\u65f6\u95f4",
                    Modifier.height(24.dp).wrapContentHeight(),
                    fontWeight = FontWeight.Bold,
                    style = CaptionTextStyle,
                )
                // The high word is the start day.
                val startDate = LocalDate.ofEpochDay(range shr 32)
                val start = DATE_FORMAT.format(startDate)
                // Tapping sets panel to 0, which opens the start-date sheet.
                Text(
                    start,
                    Modifier
                        .padding(top = 12.dp)
                        .height(36.dp)
                        .fillMaxWidth()
                        .clip(FieldShape)
                        .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.8f), FieldShape)
                        .throttleClick("date_range") { setPanel(0) }
                        .wrapContentSize(),
                    style = BodyTextStyle,
                )
            }
            // Separator between the two fields; the top padding moves it down past the 24dp
            // caption toward the date boxes.
            Spacer(
                Modifier
                    .padding(top = 36.dp)
                    .align(Alignment.CenterVertically)
                    .width(38.dp)
                    .wrapContentWidth()
                    .background(LocalContentColor.current, CircleShape)
                    .widthIn(min = 8.dp)
            )
            Column(Modifier.weight(1f)) {
                Text(
                    "\u7ed3\u675f\u65f6\u95f4",
                    Modifier.height(24.dp).wrapContentHeight(),
                    fontWeight = FontWeight.Bold,
                    style = CaptionTextStyle,
                )
                // Masking drops the start bits, leaving the end day.
                val endDate = LocalDate.ofEpochDay(range and 0x00000000FFFFFFFFL)
                val end = DATE_FORMAT.format(endDate)
                // Tapping sets panel to 1, which opens the end-date sheet.
                Text(
                    end,
                    Modifier
                        .padding(top = 12.dp)
                        .height(36.dp)
                        .fillMaxWidth()
                        .clip(FieldShape)
                        .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.8f), FieldShape)
                        .throttleClick("date_range") { setPanel(1) }
                        .wrapContentSize(),
                    style = BodyTextStyle,
                )
            }
        }
        // The only place the working range leaves this composable; shortcut taps and picks stay
        // local until then.
        Text(
            "\u786e\u5b9a",
            Modifier
                .padding(horizontal = 56.dp, vertical = 48.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(CircleShape)
                .background(AccentColor)
                .throttleClick("date_range") { onConfirm(range) }
                .wrapContentSize(),
            color = Color.White,
            style = TitleTextStyle,
        )
    }
    // The sheet is composed outside the column while panel is 0 or 1; setRange lets it write
    // straight into this state, and dismissing sets panel back to -1.
    if (panel >= 0) {
        DatePickerSheet(range, setRange, panel) {
            setPanel(-1)
        }
    }
}

/**
 * Packs January 1 and December 31 of the year in the same layout, for 2024 days 19723 and 20088;
 * masking the end stops a negative day before 1970 from filling the high word with sign bits.
 */
fun yearEpochRange(year: Int): Long {
    val start = LocalDate.of(year, 1, 1)
    val end = LocalDate.of(year, 12, 31)
    return (start.toEpochDay() shl 32) or (end.toEpochDay() and 0x00000000FFFFFFFFL)
}

/**
 * Shows DateRangeContent in a bottom dialog; onChange gets the range only when the confirm button
 * is tapped.
 */
@Composable
fun DateRangeDialog(
    initial: Long, onChange: (Long) -> Unit, onDismissRequest: () -> Unit
) {
    val dialogState = rememberDialogState(onDismissRequest)
    BottomDialog(dialogState, null) {
        DateRangeContent(
            initial, onChange
        )
    }
}
