// Stand-in: Mapbox Maps' point annotation with its options and manager (icon markers on the map).
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation internal constructor(val id: Long, var point: Point, var iconImageBitmap: Bitmap?) {
    var iconOpacity: Double? = null
}

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImageBitmap: Bitmap? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }

    fun withIconImage(bitmap: Bitmap): PointAnnotationOptions = apply { iconImageBitmap = bitmap }
}

class PointAnnotationManager(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManagerImpl<PointAnnotation, PointAnnotationOptions>(mapView, config, "pointAnnotation") {
    override fun build(id: Long, options: PointAnnotationOptions) =
        PointAnnotation(id, requireNotNull(options.point) { "point is required for a PointAnnotation" }, options.iconImageBitmap)

    override fun idOf(annotation: PointAnnotation) = annotation.id

    override fun feature(annotation: PointAnnotation): Feature = Feature.fromGeometry(annotation.point, properties()).also {
        annotation.iconOpacity?.let { opacity -> it.addNumberProperty("icon-opacity", opacity) }
    }

    override fun addLayer(style: Style, position: LayerPosition?) = style.addStyleLayer(
        hashMapOf("id" to Value(layerId), "type" to Value("symbol"), "source" to Value(sourceId)), position
    )
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    register(PointAnnotationManager(mapView, annotationConfig))
