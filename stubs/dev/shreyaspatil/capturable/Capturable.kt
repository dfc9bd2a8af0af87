/**
 * Stand-in: Capturable's Modifier.capturable (dev.shreyaspatil:capturable, not served here): the content is
 * recorded into the controller's graphics layer, at the content's own size, and drawn from it; the
 * captures asked for are completed from that recording.
 */
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Modifier.capturable(controller: CaptureController): Modifier = drawWithContent {
    val layer = controller.graphicsLayer
    layer.record { this@drawWithContent.drawContent() }
    drawLayer(layer)
    if (controller.requests.pending.isNotEmpty()) {
        val pending = controller.requests.pending.toList()
        controller.requests.pending.removeAll(pending)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bitmap = layer.toImageBitmap()
                pending.forEach { it.imageBitmapDeferred.complete(bitmap) }
            } catch (e: Throwable) {
                pending.forEach { it.imageBitmapDeferred.completeExceptionally(e) }
            }
        }
    }
}
