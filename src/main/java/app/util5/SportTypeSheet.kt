package app.util5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.BottomDialog
import app.dialog.rememberDialogState
import app.sport.motion.DialogContent
import motion.PrimaryColor

/**
 * The sport home's type picker: a bottom dialog whose body (DialogContent kind 0) lists the sports to choose
 * for the home; [onConfirm] gets the chosen types, [onDismiss] runs once the dialog has closed otherwise.
 */
@Composable
internal fun SportTypeSheet(onDismiss: eb.a_2, onConfirm: Function1<*, *>) {
    val state = rememberDialogState { onDismiss() }
    @Suppress("UNCHECKED_CAST")
    val confirm = remember { mutableStateOf(onConfirm as (Any?) -> Unit) }
    BottomDialog(state, null) {
        DialogContent(0, state, confirm)
    }
}

/** A sheet's bottom bar: 取消 runs [onCancel], 确定 runs [onConfirm]. */
@Composable
internal fun SheetBottomBar(onCancel: eb.a_2, onConfirm: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val confirm = onConfirm as (Any?) -> Any?
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = { onCancel() }, modifier = Modifier.weight(1f)) { Text("取消") }
        Button(
            onClick = { confirm(Unit) },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor),
        ) { Text("确定") }
    }
}
