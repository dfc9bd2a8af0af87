package app.captions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.DialogContent

/**
 * HomeComposables.showDialog, which no source holds and only its restart lambda (app.dialog.DialogContent) names:
 * while [visible], [content] in a window of its own over the page, placed at [alignment]; back or a tap beside the
 * content calls [onDismiss] when [cancelable]. [third] is a callback whose use no call shows: it is handed on to the
 * restart lambda only.
 */
fun showDialog(
    onDismiss: eb.a_2, cancelable: Boolean, third: eb.a_2, alignment: h0.h_2, visible: Boolean, content: d0.d_2,
    composer: Any?, changed: Int,
) = hosted(composer, -1394245036, { DialogContent(onDismiss, cancelable, third, alignment, visible, content, changed) }) {
    if (visible) {
        Dialog({ if (cancelable) onDismiss.invoke() }, DialogProperties(cancelable, cancelable, usePlatformDefaultWidth = false)) {
            val beside = remember { MutableInteractionSource() }
            Box(
                Modifier.fillMaxSize().clickable(beside, null, enabled = cancelable) { onDismiss.invoke() },
                contentAlignment = stubs.bind.Wrap.un(alignment) as Alignment,
            ) {
                Box(Modifier.clickable(remember { MutableInteractionSource() }, null) {}) {
                    content.i(V.o_2.wrap(currentComposer), 0)
                }
            }
        }
    }
}
