package permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Why [permissions] are needed ([rationale]) before they are asked for: [onResult] gets whether the user agreed
 * and the permissions; dismissing counts as not agreeing.
 */
@Composable
fun RequestPermissionDialog(permissions: List<String>, rationale: String, onResult: (Boolean, List<String>) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false, permissions) },
        confirmButton = { TextButton({ onResult(true, permissions) }) { Text("\u53bb\u5f00\u542f") } },
        dismissButton = { TextButton({ onResult(false, permissions) }) { Text("\u53d6\u6d88") } },
        title = { Text("\u6743\u9650\u7533\u8bf7") },
        text = { Text(rationale) },
    )
}
