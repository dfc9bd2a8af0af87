// Stand-in: Mapbox Maps' StyleContract: what a style extension (the style { } DSL's result) holds, as far as the
// stand-in style keeps it: the style URI, its sources and its layers with their positions.
package com.mapbox.maps.extension.style

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

interface StyleContract {
    interface StyleExtension {
        val style: String
        val sources: List<Source>
        val layers: List<Pair<Layer, LayerPosition?>>
    }
}
