package app.dialog

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.backup.TrackPageContent

/** The state of a [BottomDialog]; [DialogStateHolder.dismiss] closes it, then [onDismissRequest] runs. */
@Composable
fun rememberDialogState(onDismissRequest: () -> Unit): DialogStateHolder =
    remember { DialogStateHolder { onDismissRequest() }.apply { visible.value = true } }

/**
 * A sheet at the bottom of the screen in a window of its own, drawn by the dialog host (TrackPageContent's
 * else kind) with [FullDialogProperties]: the dimmed background, the sheet sliding in and out, back or a
 * tap outside dismissing it. [modifier] applies to the sheet.
 */
@Composable
fun BottomDialog(state: DialogStateHolder, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    val properties = remember { FullDialogProperties() }
    var context = LocalContext.current
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    val window = (context as Activity).window
    val sheetContent by rememberUpdatedState(content)
    val sheet = remember {
        d0.d_2({ composer: Any?, changed: Any? ->
            stubs.bind.Cmp.run(composer, (changed as Number).toInt()) {
                Surface(
                    (modifier ?: Modifier).fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    Column(content = sheetContent)
                }
            }
            Pa.p_2.a
        }, -1133740213, true)
    }
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(false, false, securePolicy = properties.securePolicy, usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        TrackPageContent(state, properties, window, sheet, 5).i(V.o_2.wrap(currentComposer), 0)
    }
}
