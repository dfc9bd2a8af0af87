package app.map.track

import app.background.decodeModelSuspend
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The upload RouteLoadCoroutine launches: the model file's bytes ([buffer], of the vehicle [modelName])
 * go to the video's model view on the main thread, placed by the model placer at the model size chosen.
 */
class ModelBufferUploader(
    private val viewModel: MapTrackViewModel,
    completion: Any?,
    private val modelName: String,
    private val buffer: Buffer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            decodeModelSuspend(viewModel.modelHelper, buffer as ByteBuffer, viewModel.uiState.modelSize, "model/$modelName.glb")
        }
    }
}
