package B4

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import stubs.bind.Fn

/**
 * Binding: the app's location permission request under its shrunk name: d(onResult, composer, changed) asks for
 * precise and approximate location once while composed, and hands onResult whether both were granted.
 */
object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(onResult: Any?, c: V.o_2, changed: Int) {
        val result = Fn.f1<Any?, Any?>(onResult)
        val content: @Composable () -> Unit = { RequestLocation { result.invoke(it) } }
        (content as (Composer, Int) -> Unit).invoke(c.r, 0)
        c.sync()
    }
}

@Composable
private fun RequestLocation(onResult: (Boolean) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        onResult(granted.values.isNotEmpty() && granted.values.all { it })
    }
    LaunchedEffect(Unit) {
        launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }
}
