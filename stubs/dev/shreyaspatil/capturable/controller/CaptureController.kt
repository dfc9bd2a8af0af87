// Stand-in: the capturable library's controller (dev.shreyaspatil:capturable, not served): it holds
// the graphics layer a capturable modifier records into and makes a bitmap of what was last drawn.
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

class CaptureController internal constructor(val graphicsLayer: GraphicsLayer) {
    /** A bitmap of the content as it was drawn last. */
    fun captureAsync(): Deferred<ImageBitmap> = CoroutineScope(Dispatchers.Main).async { graphicsLayer.toImageBitmap() }
}

@Composable
fun rememberCaptureController(): CaptureController {
    val layer = rememberGraphicsLayer()
    return remember(layer) { CaptureController(layer) }
}
