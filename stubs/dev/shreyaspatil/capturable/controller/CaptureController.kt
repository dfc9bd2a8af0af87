/**
 * Stand-in: Capturable's CaptureController (dev.shreyaspatil:capturable, not served here). It holds the
 * graphics layer that Modifier.capturable records its content into; a capture draws that layer into an
 * ImageBitmap.
 */
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CaptureController(val graphicsLayer: GraphicsLayer) {
    /** The content last drawn through Modifier.capturable, as a bitmap of its full size. */
    fun captureAsync(): Deferred<ImageBitmap> =
        CoroutineScope(Dispatchers.Main.immediate).async { graphicsLayer.toImageBitmap() }
}

/** A CaptureController over a graphics layer kept for the composition. */
@Composable
fun rememberCaptureController(): CaptureController {
    val layer = rememberGraphicsLayer()
    return remember(layer) { CaptureController(layer) }
}
