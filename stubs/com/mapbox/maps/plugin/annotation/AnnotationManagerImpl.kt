// Stand-in: Mapbox Maps' AnnotationManagerImpl: the annotations a manager holds, mirrored into a GeoJSON
// source and a layer of the map's style.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonObject
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.Style

/**
 * This stub keeps no click, long-click or drag listeners, unlike Mapbox's AnnotationManagerImpl,
 * which lets callers add them.
 */
abstract class AnnotationManagerImpl<T, O>(val mapView: MapView, config: AnnotationConfig?, type: String) {
    private val id = nextManagerId++
    val layerId: String = config?.layerId ?: "mapbox-android-$type-layer-$id"
    val sourceId: String = config?.sourceId ?: "mapbox-android-$type-source-$id"
    private val belowLayerId = config?.belowLayerId
    private val tolerance = config?.annotationSourceOptions?.tolerance
    private val list = ArrayList<T>()
    private var style: Style? = null

    val annotations: List<T>
        get() = ArrayList(list)

    protected abstract fun build(id: Long, options: O): T

    protected abstract fun idOf(annotation: T): Long

    protected abstract fun feature(annotation: T): Feature

    /** Adds the layer to a newly loaded style. */
    protected abstract fun addLayer(style: Style, position: LayerPosition?)

    fun create(options: O): T = build(nextAnnotationId++, options).also { list.add(it); sync() }

    fun create(options: List<O>): List<T> = options.map { build(nextAnnotationId++, it) }.also { list.addAll(it); sync() }

    fun update(annotation: T) = update(listOf(annotation))

    fun update(annotations: List<T>) {
        for (annotation in annotations) {
            val index = list.indexOfFirst { idOf(it) == idOf(annotation) }
            require(index >= 0) { "Can't update annotation: ${idOf(annotation)}, the annotation isn't an active annotation." }
            list[index] = annotation
        }
        sync()
    }

    /**
     * Apart from deleteAll, this stub removes nothing, while Mapbox's manager also has delete for
     * one annotation or for a list.
     */
    fun deleteAll() {
        list.clear()
        sync()
    }

    /** Whether a tap at x, y (view pixels) clicked one of this manager's annotations. */
    internal open fun onTap(x: Float, y: Float): Boolean = false

    internal fun attach(style: Style) {
        this.style = style
        if (!style.styleSourceExists(sourceId)) {
            val props = hashMapOf("type" to Value("geojson"))
            tolerance?.let { props["tolerance"] = Value(it) }
            style.addStyleSource(sourceId, props)
        }
        if (!style.styleLayerExists(layerId)) {
            addLayer(style, LayerPosition(null, belowLayerId, null))
        }
        sync()
    }

    private fun sync() {
        val style = style ?: return
        val features = list.map { a -> feature(a).also { it.addNumberProperty("id", idOf(a)) } }
        style.setStyleSourceProperty(sourceId, "data", Value(FeatureCollection.fromFeatures(features).toJson()))
    }

    protected fun properties() = JsonObject()

    private companion object {
        var nextManagerId = 0
        var nextAnnotationId = 0L
    }
}
