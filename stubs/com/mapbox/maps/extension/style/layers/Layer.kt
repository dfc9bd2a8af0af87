// Stand-in: Mapbox Maps' style Layer: its properties, kept on the layer and, once it is in a style, in
// the style too.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer {
    abstract val layerId: String
    abstract val sourceId: String?
    internal val layerProperties = LinkedHashMap<String, Value>()
    var delegate: Style? = null

    abstract fun getType(): String

    fun setProperty(property: PropertyValue<*>) {
        val value = toValue(property.value)
        layerProperties[property.propertyName] = value
        delegate?.setStyleLayerProperty(layerId, property.propertyName, value)
    }

    /** The value as the style keeps it: expressions as they are, enum values by their style name. */
    private fun toValue(v: Any?): Value = when (v) {
        is Value -> v
        is LineCap -> Value(v.value)
        is LineJoin -> Value(v.value)
        is Visibility -> Value(v.value)
        is Int -> Value(v.toLong())
        is Float -> Value(v.toDouble())
        is List<*> -> Value(v.map { toValue(it) })
        else -> Value(v)
    }

    /** Adds the layer with its properties to the style; later property changes reach the style too. */
    fun bindTo(style: Style, position: LayerPosition? = null) {
        val props = HashMap<String, Value>(layerProperties)
        props["id"] = Value(layerId)
        props["type"] = Value(getType())
        sourceId?.let { props["source"] = Value(it) }
        style.addStyleLayer(props, position)
        delegate = style
    }
}
