// Stand-in: Mapbox Maps' LayerUtils (Style.getLayer): a style's layer as a typed Layer bound to it.
@file:JvmName("LayerUtils")

package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer

fun Style.getLayer(layerId: String): Layer? {
    if (!styleLayerExists(layerId)) return null
    val source = getStyleLayerProperty(layerId, "source").value.contents as String?
    val layer = when (getStyleLayerProperty(layerId, "type").value.contents) {
        "line" -> LineLayer(layerId, source ?: "")
        "circle" -> CircleLayer(layerId, source ?: "")
        else -> return null
    }
    layer.delegate = this
    return layer
}
