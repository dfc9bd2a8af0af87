// Stand-in: Mapbox Maps' GeoJsonSource: its data as GeoJSON text.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.bindgen.Value
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String) : Source(sourceId) {
    override fun getType() = "geojson"

    fun featureCollection(value: FeatureCollection, dataId: String? = null): GeoJsonSource = apply {
        setProperty("data", Value(value.toJson()))
        dataId?.let { setProperty("dataId", Value(it)) }
    }

    /**
     * This Builder takes only the id, unlike Mapbox's, which also sets data, cluster and more
     * before build.
     */
    class Builder(private val sourceId: String) {
        fun build() = GeoJsonSource(sourceId)
    }
}
