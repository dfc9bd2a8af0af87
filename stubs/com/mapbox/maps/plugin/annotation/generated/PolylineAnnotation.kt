// Stand-in: Mapbox Maps' polyline annotation with its options and manager (lines on the map).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/**
 * Width, colour and join are fixed when the annotation is built, unlike Mapbox, whose polyline
 * annotations let each of them be changed later.
 */
class PolylineAnnotation internal constructor(
    val id: Long,
    var geometry: LineString,
    val lineWidth: Double?,
    val lineColorInt: Int?,
    val lineJoin: LineJoin?,
) {
    var points: List<Point>
        get() = geometry.coordinates()
        set(value) {
            geometry = LineString.fromLngLats(value)
        }
}

class PolylineAnnotationOptions {
    private var points: List<Point> = emptyList()
    private var lineWidth: Double? = null
    private var lineColor: Int? = null
    private var lineJoin: LineJoin? = null

    fun withPoints(points: List<Point>): PolylineAnnotationOptions = apply { this.points = points }

    fun withLineWidth(lineWidth: Double): PolylineAnnotationOptions = apply { this.lineWidth = lineWidth }

    fun withLineColor(lineColor: Int): PolylineAnnotationOptions = apply { this.lineColor = lineColor }

    fun withLineJoin(lineJoin: LineJoin): PolylineAnnotationOptions = apply { this.lineJoin = lineJoin }

    internal fun build(id: Long) = PolylineAnnotation(id, LineString.fromLngLats(points), lineWidth, lineColor, lineJoin)
}

class PolylineAnnotationManager(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManagerImpl<PolylineAnnotation, PolylineAnnotationOptions>(mapView, config, "polylineAnnotation") {
    val layer = LineLayer(layerId, sourceId)
    val dragLayer = LineLayer("$layerId-drag", sourceId)

    override fun build(id: Long, options: PolylineAnnotationOptions) = options.build(id)

    override fun idOf(annotation: PolylineAnnotation) = annotation.id

    override fun feature(annotation: PolylineAnnotation): Feature = Feature.fromGeometry(annotation.geometry, properties()).also {
        annotation.lineWidth?.let { width -> it.addNumberProperty("line-width", width) }
        // The colour is stored as the raw colour int, unlike Mapbox, which stores line-color as an
        // rgba string.
        annotation.lineColorInt?.let { color -> it.addNumberProperty("line-color", color) }
        annotation.lineJoin?.let { join -> it.addStringProperty("line-join", join.value) }
    }

    override fun addLayer(style: Style, position: LayerPosition?) {
        layer.bindTo(style, position)
        dragLayer.bindTo(style, LayerPosition(layerId, null, null))
    }
}

fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null): PolylineAnnotationManager =
    register(PolylineAnnotationManager(mapView, annotationConfig))
