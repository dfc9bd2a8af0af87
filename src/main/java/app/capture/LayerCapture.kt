package app.capture

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A remembered graphics layer to record a drawing into (CommonUtils.rememberCached). */
class LayerCapture(val graphicsLayer: GraphicsLayer)
