// Stand-in: Mapbox Maps' PropertyValue, one named style property and its value.
package com.mapbox.maps.extension.style.layers.properties

data class PropertyValue<T>(val propertyName: String, val value: T)
