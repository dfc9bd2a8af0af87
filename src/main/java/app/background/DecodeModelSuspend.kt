/*
 * Hands a buffer to loadModel with a ModelLoadedCallback built from data, zero, the helper and
 * rootRoute; a null buffer throws.
 */
package app.background

import app.viewer.ModelHelper
import java.nio.ByteBuffer

internal suspend fun decodeModelSuspend(enabled: ModelHelper, point: ByteBuffer?, data: Float, rootRoute: String) {
    val route = point!!
    enabled.loadModel(route, ModelLoadedCallback(data, 0, enabled, rootRoute))
}
