package style

import properties.PaintProperty

/**
 * Binding: Mapbox Maps' style Layer (the stand-in's) under a made-up name, as the layer copies of layer/ extend it:
 * their id and type by getters, the source set after construction; [real] is the stand-in layer they are, which
 * keeps the properties [setProperty] sets and goes to a style with them.
 */
abstract class Layer {
    var sourceId: String? = null

    abstract fun getLayerId(): String

    abstract fun getLayerType(): String

    val real: com.mapbox.maps.extension.style.layers.Layer by lazy {
        object : com.mapbox.maps.extension.style.layers.Layer() {
            override val layerId: String get() = getLayerId()
            override val sourceId: String? get() = this@Layer.sourceId
            override fun getType(): String = getLayerType()
        }
    }

    /** setProperty(PropertyValue(name, value)) */
    fun setProperty(property: PaintProperty) =
        real.setProperty(com.mapbox.maps.extension.style.layers.properties.PropertyValue(property.propertyName, property.target.value))
}
