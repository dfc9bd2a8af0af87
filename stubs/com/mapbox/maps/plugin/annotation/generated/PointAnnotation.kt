// Stand-in: Mapbox Maps' point annotation with its options and manager (icon markers on the map, with
// their data; a tap on an icon calls the click listeners).
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import kotlin.math.abs

class PointAnnotation internal constructor(val id: Long, var point: Point, var iconImageBitmap: Bitmap?, var data: JsonElement?) {
    var iconOpacity: Double? = null
}

/** What a click on a point annotation calls; true when it handled the click. */
fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImageBitmap: Bitmap? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }

    fun withIconImage(bitmap: Bitmap): PointAnnotationOptions = apply { iconImageBitmap = bitmap }

    fun withData(data: JsonElement): PointAnnotationOptions = apply { this.data = data }
}

class PointAnnotationManager(mapView: MapView, config: AnnotationConfig?) :
    AnnotationManagerImpl<PointAnnotation, PointAnnotationOptions>(mapView, config, "pointAnnotation") {
    override fun build(id: Long, options: PointAnnotationOptions) =
        PointAnnotation(id, requireNotNull(options.point) { "point is required for a PointAnnotation" }, options.iconImageBitmap, options.data)

    private val clickListeners = ArrayList<OnPointAnnotationClickListener>()

    fun addClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.add(listener)

    /** The topmost annotation whose icon (centred on its point) is under the tap, handed to the listeners. */
    override fun onTap(x: Float, y: Float): Boolean {
        // Hit-testing uses the bitmap's pixel size, centred on the projected point, and skips
        // annotations that have no bitmap, unlike Mapbox, which queries the rendered features of
        // the annotation layer.
        val hit = annotations.lastOrNull { a ->
            val icon = a.iconImageBitmap ?: return@lastOrNull false
            val at = mapView.mapboxMap.pixelForCoordinate(a.point)
            abs(x - at.x) <= icon.width / 2.0 && abs(y - at.y) <= icon.height / 2.0
        } ?: return false
        return clickListeners.any { it.onAnnotationClick(hit) }
    }

    override fun idOf(annotation: PointAnnotation) = annotation.id

    /**
     * Only icon-opacity goes into the feature, and the bitmap is never added to the style as an
     * image, unlike Mapbox, which registers it and sets icon-image.
     */
    override fun feature(annotation: PointAnnotation): Feature = Feature.fromGeometry(annotation.point, properties()).also {
        annotation.iconOpacity?.let { opacity -> it.addNumberProperty("icon-opacity", opacity) }
    }

    override fun addLayer(style: Style, position: LayerPosition?) = style.addStyleLayer(
        hashMapOf("id" to Value(layerId), "type" to Value("symbol"), "source" to Value(sourceId)), position
    )
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    register(PointAnnotationManager(mapView, annotationConfig))
