/**
 * Stand-in: Capturable's CaptureController (dev.shreyaspatil:capturable, not served here). It holds the
 * graphics layer that Modifier.capturable records its content into; a capture is a request that the
 * next draw of that content completes with the layer drawn into an ImageBitmap.
 */
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CaptureController(val graphicsLayer: GraphicsLayer) {
    /** A capture asked for: the deferred its bitmap completes. */
    class CaptureRequest(val imageBitmapDeferred: CompletableDeferred<in ImageBitmap>)

    /** Captures asked for and not yet drawn; the capturable content's draw reads them, so a new one redraws it. */
    class Requests {
        internal val pending = mutableStateListOf<CaptureRequest>()

        /** Asks for a capture; always taken. */
        fun tryEmit(request: CaptureRequest): Boolean = pending.add(request)

        /** tryEmit, under the name SaveMapImageCoroutine calls it */
        fun submit(request: CaptureRequest): Boolean = tryEmit(request)
    }

    val requests = Requests()

    /** The content at its next draw, as a bitmap of its full size. */
    fun captureAsync(): Deferred<ImageBitmap> =
        CompletableDeferred<ImageBitmap>().also { requests.tryEmit(CaptureRequest(it)) }
}

/** A CaptureController over a graphics layer kept for the composition. */
@Composable
fun rememberCaptureController(): CaptureController {
    val layer = rememberGraphicsLayer()
    return remember(layer) { CaptureController(layer) }
}
