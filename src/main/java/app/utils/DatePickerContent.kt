package app.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import java.time.LocalDate

/** The day picker of the footprint map (the recovered AppUtils of this package is not in the tree). */
object AppUtils {
    /** Picks one day (today at the latest) in a bottom sheet; a pick or cancel closes it. */
    @JvmStatic
    @Composable
    fun DatePickerContent(date: LocalDate, onSelect: (LocalDate) -> Unit, onDismiss: () -> Unit) {
        val state = rememberDialogState(onDismiss)
        BottomDialog(state, null) {
            DatePickerContent(Modifier.fillMaxWidth(), date, {
                onSelect(it)
                state.dismiss()
            }) { state.dismiss() }
        }
    }

    /** The picker itself with cancel and confirm; the date is handed on on confirm. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun DatePickerContent(modifier: Modifier, date: LocalDate, onSelect: (LocalDate) -> Unit, onDismiss: () -> Unit) {
        // The picker works in UTC milliseconds: an epoch day times 86,400,000 is that day's midnight
        val today = LocalDate.now().toEpochDay()
        val picker = rememberDatePickerState(
            initialSelectedDateMillis = date.toEpochDay() * 86_400_000L,
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis / 86_400_000L <= today
            },
        )
        Column(modifier) {
            DatePicker(picker, showModeToggle = false)
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onDismiss) { Text("\u53d6\u6d88") }
                TextButton({ picker.selectedDateMillis?.let { onSelect(LocalDate.ofEpochDay(it / 86_400_000L)) } }) { Text("\u786e\u5b9a") }
            }
        }
    }
}
