package app.flow

import com.iq.zujimap.ui.act.ImportTrackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Tells that the file to import is too large (the body is [ImportTrackErrorCoroutine]). */
@Suppress("UNCHECKED_CAST")
suspend fun showTooLarge(activity: ImportTrackActivity) {
    coroutineScope { (ImportTrackErrorCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)(this) }
}
