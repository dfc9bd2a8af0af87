/*
 * Shows a dialog with the rationale text, and on confirm asks the system for all the permissions
 * in one request. onResult gets whether every permission was granted and whether the user turned
 * the dialog down.
 */
package app.dialogs

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** [PermissionDialogs.PermissionRequest]: the reason, then the system's request. */
@Composable
fun PermissionRequest(permissions: List<String>, rationale: String, onResult: (Boolean, Boolean) -> Any?) {
    // An empty result map counts as not granted, because all on an empty map would be true.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        onResult(granted.isNotEmpty() && granted.values.all { it }, false)
    }
    // A dismissal and the cancel button both report (false, true); nothing here hides the dialog
    // after the request is launched.
    AlertDialog(
        onDismissRequest = { onResult(false, true) },
        confirmButton = { TextButton({ launcher.launch(permissions.toTypedArray()) }) { Text("确定") } },
        dismissButton = { TextButton({ onResult(false, true) }) { Text("取消") } },
        text = { Text(rationale) },
    )
}
