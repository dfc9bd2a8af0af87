package app.background

import android.content.Context
import android.os.SystemClock
import app.viewer.ModelHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The model view's load of its model file (SportRowContent.ModelView's effect): [path] read from the app's assets off
 * the main thread into [helper], fitted into a cube of [scale] (loadAssetSuspend), timed from now.
 */
class LoadAssetManagerSuspend(
    private val context: Context, private val path: String, private val helper: ModelHelper, private val scale: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = SystemClock.elapsedRealtime()
        withContext(Dispatchers.IO) { loadAssetSuspend(context, path, helper, scale, start) }
    }
}
