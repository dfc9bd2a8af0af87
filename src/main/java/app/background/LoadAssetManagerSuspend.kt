package app.background

import android.content.Context
import app.viewer.ModelHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The model view's load of its model file, as ModelLoadJob launches it on the IO dispatcher: [path] read from
 * the app's assets into [helper], fitted into a cube of [scale] (loadAssetSuspend), timed from [start].
 */
class LoadAssetManagerSuspend(
    private val context: Context, private val path: String, private val helper: ModelHelper, private val scale: Float,
    private val start: Long, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadAssetSuspend(context, path, helper, scale, start)
    }
}
