/*
 * Draws one of two settings layouts chosen by mode, both driven by the caller's loading and
 * selected states. Mode 0 shows a two-line label beside a Switch that mirrors loading. Any other
 * mode shows two 56dp rows, and a check mark on one of them shows which way loading is set.
 * Because invoke reads loading.value, the shown layout recomposes whenever that state changes.
 * Click and switch handlers are created once with remember and are given both states.
 */
package app.feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.database.migration.DeferredActionFunction
import app.theme.AppTextStyles
import app.util5.DeviceUtils
import app.ui.throttleClick
import V.ComposerState

/**
 * Both states belong to the caller and are shared with the handlers, so a handler's write is seen
 * here on the next recomposition.
 */
class ImagePickerContent(
    private val loading: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
    private val mode: Int
) {

    @Composable
    operator fun invoke() {
        // Only 0 selects the switch row; every other value, negatives included, falls through to
        // the two-row list.
        when (mode) {
            0 -> {
                Row(
                    modifier = Modifier.padding(12.dp)
                ) {
                    // weight(1f) gives the text column the width the Switch leaves free, which
                    // keeps the Switch at the row's end.
                    Column(
                        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 0.dp).weight(1f)
                    ) {
                        Text(
                            text = stringResource(2131951756),
                            style = AppTextStyles.labelStyle
                        )
                        // The second line takes the current content colour at 0.6 alpha, so it
                        // stays dimmer than the label above it in any theme.
                        Text(
                            text = stringResource(2131951991),
                            modifier = Modifier.padding(top = 4.dp),
                            color = LocalContentColor.current.copy(alpha = 0.6f),
                            style = AppTextStyles.captionStyle
                        )
                    }
                    // remember has no keys here, so the handler built on first composition is
                    // reused, even if a later call passes different states.
                    Switch(
                        checked = loading.value,
                        onCheckedChange = remember { DeferredActionFunction(25, loading, selected) }
                    )
                }
            }
            else -> {
                Column {
                    Box(
                        modifier = Modifier.height(56.dp).fillMaxWidth()
                            .throttleClick("mode", onClick = remember { DarkModeAction(loading as ComposerState, selected as ComposerState, 0) })
                            .padding(horizontal = 16.dp)
                    ) {
                        Text(
                            text = stringResource(2131951688),
                            modifier = Modifier.align(Alignment.CenterStart),
                            style = AppTextStyles.labelStyle
                        )
                        // Exactly one row carries the check for any value of loading: false marks
                        // this row and true marks the next.
                        if (!loading.value) {
                            Icon(
                                imageVector = DeviceUtils.getRoundedCheckIcon(),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.CenterEnd),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }

                    Box(
                        modifier = Modifier.height(56.dp).fillMaxWidth()
                            .throttleClick("mode", onClick = remember { DarkModeAction(loading as ComposerState, selected as ComposerState, 1) })
                            .padding(horizontal = 16.dp)
                    ) {
                        Text(
                            text = stringResource(2131951692),
                            modifier = Modifier.align(Alignment.CenterStart),
                            style = AppTextStyles.labelStyle
                        )
                        if (loading.value) {
                            Icon(
                                imageVector = DeviceUtils.getRoundedCheckIcon(),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.CenterEnd),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }
        }
    }
}
