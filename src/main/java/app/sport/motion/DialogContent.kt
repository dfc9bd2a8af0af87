/*
 * Draws a dialog body in two forms: kind 0 is a bare column with `DialogBody`, and any other kind
 * wraps that same kind-0 content in a rounded surface.
 */
package app.sport.motion

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import content.DialogBody
import app.dialog.DialogStateHolder
import ui.dialogShape

@Composable
fun DialogContent(kind: Int, dialog: DialogStateHolder, visible: MutableState<(Any?) -> Unit>) {
    when (kind) {
        0 -> Column(A.c_2.m(Modifier)) {
            // Reading `visible.value` here makes the column recompose with the new callback
            // whenever the state changes.
            DialogBody(dialog::dismiss, visible.value)
        }
        else -> {
            val bg = dialogShape(MaterialTheme.shapes.extraLarge)
            val tn = MaterialTheme.colorScheme.surfaceContainerLowest
            Surface(shape = bg, color = tn) {
                // This recursion always takes the 0 branch, so it stops after one step.
                DialogContent(0, dialog, visible)
            }
        }
    }
}
