package app.map.property

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

/** A layer's style property named [name] with its [value]. */
fun PaintProperty(value: Any?, name: String): PropertyValue<Any?> = PropertyValue(name, value)
