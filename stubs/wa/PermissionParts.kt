package wa

import androidx.compose.runtime.Composable

/** Kotlin part of {@link f_2#e}: the app's permission request as a composable Java can run. */
internal object PermissionParts {
    @JvmStatic
    fun request(permissions: List<String>, rationale: String, onResult: (Any?, Any?) -> Any?): @Composable () -> Unit =
        { app.dialogs.PermissionRequest(permissions, rationale) { granted, declined -> onResult(granted, declined) } }
}
