// Stand-in: the capturable library's modifier (dev.shreyaspatil:capturable, not served): what the
// modified content draws is recorded into the controller's graphics layer, then drawn from it.
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = drawWithContent {
    val layer = controller.graphicsLayer
    layer.record { this@drawWithContent.drawContent() }
    drawLayer(layer)
}
