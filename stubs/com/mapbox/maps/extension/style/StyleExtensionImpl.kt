// Stand-in: Mapbox Maps' StyleExtensionImpl, what the style { } DSL builds: a style URI with the sources and layers
// (and their positions) to add once the style is loaded (MapboxMap.loadStyle binds them, u_2 kind 0).
package com.mapbox.maps.extension.style

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

open class StyleExtensionImpl(builder: Builder) : StyleContract.StyleExtension {
    override val style: String = builder.style
    override val sources: List<Source> = builder.sources.toList()
    override val layers: List<Pair<Layer, LayerPosition?>> = builder.layers.toList()

    /** The style DSL's receiver: [style] is the style URI (or JSON), the sources and layers are added in order. */
    open class Builder(val style: String) {
        internal val sources = ArrayList<Source>()
        internal val layers = ArrayList<Pair<Layer, LayerPosition?>>()

        fun addSource(source: Source) {
            sources.add(source)
        }

        fun addLayer(layer: Layer) {
            layers.add(layer to null)
        }

        fun addLayerAtPosition(layer: Layer, position: LayerPosition) {
            layers.add(layer to position)
        }

        open fun build(): StyleContract.StyleExtension = StyleExtensionImpl(this)
    }
}
