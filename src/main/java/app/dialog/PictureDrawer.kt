/*
 * Captures a composable's drawing into an android Picture while still showing it on screen. Used
 * as a draw callback, invoke points the scope's draw context at a canvas recording into picture,
 * draws the content there, restores every saved context value, then replays the recording onto the
 * original canvas. Width and height only bound the recording; the content is drawn at the scope's
 * own size.
 */
package app.dialog

import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Records the drawn content into [picture] and then draws the recording onto the real canvas.
 */
class PictureDrawer(
    private val picture: Picture,
    private val width: Int,
    private val height: Int,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val captureCanvas = Canvas(picture.beginRecording(width, height))
        val layoutDirection = scope.layoutDirection
        val drawContext = scope.drawContext
        val size = scope.size
        val density = drawContext.density
        val previousLayoutDirection = drawContext.layoutDirection
        val previousCanvas = drawContext.canvas
        val previousSize = drawContext.size
        val actualGraphicsLayer = drawContext.graphicsLayer
        drawContext.density = scope
        drawContext.layoutDirection = layoutDirection
        drawContext.canvas = captureCanvas
        drawContext.size = size
        drawContext.graphicsLayer = null
        captureCanvas.save()
        try {
            scope.drawContent()
        } finally {
            captureCanvas.restore()
            drawContext.density = density
            drawContext.layoutDirection = previousLayoutDirection
            drawContext.canvas = previousCanvas
            drawContext.size = previousSize
            drawContext.graphicsLayer = actualGraphicsLayer
        }
        picture.endRecording()
        // By now the context holds the original canvas again, so this puts the recorded content on
        // screen.
        drawContext.canvas.nativeCanvas.drawPicture(picture)
    }
}
