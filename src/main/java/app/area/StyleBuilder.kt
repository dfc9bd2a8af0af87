package app.area

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/** The style DSL's receiver, as the lit-city style names it. */
typealias StyleBuilder = StyleExtensionImpl.Builder

/** The style of the lit cities' labels (MapStyleLambda 0 and 1). */
typealias LabelStyle = MapStyleLambda

/** A GeoJSON source being built: its features ([data]) and the id of that data. */
class SourceBuilder(private val sourceId: String) {
    var data: FeatureCollection? = null
    var dataId: String? = null

    fun build(): GeoJsonSource = GeoJsonSource.Builder(sourceId).build().also { source ->
        data?.let { source.featureCollection(it, dataId) }
    }
}

/** A label layer of [sourceId]'s features, styled by [block]. */
fun buildLabelLayer(layerId: String, sourceId: String, block: (SymbolLayer) -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).also(block)
