package app.dialog

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import animation.AnimatedValue

/** The state of a [BottomDialog]; [DialogStateHolder.dismiss] closes it, then [onDismissRequest] runs. */
@Composable
fun rememberDialogState(onDismissRequest: () -> Unit): DialogStateHolder =
    remember { DialogStateHolder { onDismissRequest() }.apply { visible.value = true } }

/**
 * A sheet at the bottom of the screen over a background dimmed as [FullDialogProperties] says (0.4, faded
 * in and out by [animateDialog] in 300 ms); back or a tap outside the sheet dismisses it, and once the dim
 * has faded out the state's onDismissRequest runs. [modifier] applies to the sheet.
 */
@Composable
fun BottomDialog(state: DialogStateHolder, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    val properties = remember { FullDialogProperties() }
    val scrim = remember { AnimatedValue(Animatable(Color.Transparent)) }
    LaunchedEffect(state.visible.value) { animateDialog(properties, scrim, state) }
    Dialog(
        onDismissRequest = { if (properties.dismissOnBackPress) state.dismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false, securePolicy = properties.securePolicy),
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(scrim.r.value)
                .clickable(remember { MutableInteractionSource() }, null) {
                    if (properties.dismissOnClickOutside) state.dismiss()
                }
                .padding(properties.padding),
            contentAlignment = Alignment.BottomCenter,
        ) {
            if (state.isVisible()) {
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
}
