package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The state of a [BottomDialog]; [DialogStateHolder.dismiss] closes it, then [onDismissRequest] runs. */
@Composable
fun rememberDialogState(onDismissRequest: () -> Unit): DialogStateHolder =
    remember { DialogStateHolder { onDismissRequest() }.apply { visible.value = true } }

/**
 * A sheet at the bottom of the screen over a dimmed (0.4) background; back or a tap outside the
 * sheet dismisses it. [modifier] applies to the sheet.
 */
@Composable
fun BottomDialog(state: DialogStateHolder, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    LaunchedEffect(state.dismissRequested.value) {
        if (state.dismissRequested.value == true) state.onDismissRequest()
    }
    Dialog(onDismissRequest = { state.dismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null) { state.dismiss() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(
                (modifier ?: Modifier).fillMaxWidth()
                    .clickable(remember { MutableInteractionSource() }, null) {},
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = MaterialTheme.colorScheme.surface,
            ) {
                Column(content = content)
            }
        }
    }
}
