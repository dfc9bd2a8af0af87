package app.window

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The window of the activity the composition is shown in (MapContent kind 3), or null. */
@Composable
fun currentWindow(): Window? {
    var context = LocalContext.current
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    return (context as? Activity)?.window
}
