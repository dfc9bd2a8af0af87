/*
 * Builds the Compose content for two dialog bodies: a rounded surface that hosts the model viewer
 * panel, and a two-step date picker. In the picker, stepState is shared by the tab row's selected
 * index, the picker's change callback, the button label and the confirm handler. A step change
 * made by either callback therefore recomposes all of them. Picked dates go through
 * onPickerDateChanged into selectedDate. The button hands rangeState, the dialog holder, the step
 * and the selection to onDateStepConfirm.
 */
package app.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.DialogStateHolder
import app.ui.modifier.throttleClick
import app.ui.picker.WheelDatePicker
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import ui.theme.TextStyles
import app.viewer.ModelHelper
import app.viewer.ui.ModelViewerPanel
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ModelPanelSurface(
    modelHelper: ModelHelper,
    items: List<*>,
    itemsState: StateFlow<*>,
    stepState: MutableIntState,
    onConfirm: () -> Unit,
    openDialog: DialogStateHolder,
    onItemSelected: (Any?, Any?) -> Unit,
) {
    // Every argument except the dialog holder is forwarded unchanged, and the panel receives
    // openDialog::dismiss as its dismiss callback.
    Surface(shape = RoundedCornerShape(TextStyles.cornerSize)) {
        ModelViewerPanel(modelHelper, items, itemsState, stepState, onConfirm, openDialog::dismiss, onItemSelected)
    }
}

/**
 * minDate, maxDate and initialDate are dereferenced with !!, so each must be non-null whenever
 * this composes, or a NullPointerException is thrown.
 */
@Composable
internal fun DatePickerScreen(
    minDate: LocalDate?,
    maxDate: LocalDate?,
    initialDate: LocalDate?,
    rangeState: MutableState<*>,
    openDialog: DialogStateHolder,
    stepState: MutableIntState,
    selectedDate: MutableState<*>,
) {
    Column(Modifier.navigationBarsPadding()) {
        TabRow(
            selectedTabIndex = stepState.intValue,
            modifier = Modifier.padding(top = 8.dp),
            containerColor = MaterialTheme.colorScheme.surfaceDim,
            contentColor = MaterialTheme.colorScheme.onSurface,
            indicator = { tabPositions -> DateStepIndicator(stepState, tabPositions) },
            divider = {},
            tabs = { DateStepTabs(stepState) },
        )
        // remember keeps the first callback instance across recompositions, so it holds the
        // stepState and selectedDate passed on the first composition.
        WheelDatePicker(
            Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 8.dp),
            minDate!!,
            maxDate!!,
            40.dp,
            20.sp,
            AppColors.accent,
            Color(0xE0808080),
            arrayOf("\u5e74", "\u6708", "\u65e5"),
            initialDate!!,
            remember { { date: LocalDate -> onPickerDateChanged(stepState, selectedDate, date) } },
        )
        // Step 0 shows the first label and any other step value shows the second. Padding comes
        // before clip and background, so the pill fill and click area are the inner 48dp-high
        // area, and wrapContentSize centers the text inside it.
        Text(
            text = if (stepState.intValue == 0) "\u4e0b\u4e00\u6b65" else "\u786e\u5b9a",
            modifier = Modifier
                .padding(horizontal = 56.dp, vertical = 32.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(CircleShape)
                .background(AppColors.accent)
                .throttleClick("date_range", 100L) {
                    onDateStepConfirm(rangeState, openDialog, stepState, selectedDate)
                }
                .wrapContentSize(),
            color = Color.White,
            style = AppTypography.buttonText,
        )
    }
}
