// Stand-in: Mapbox Maps' CircleLayer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

/**
 * Only circle radius and color can be set in this stub, unlike the SDK's CircleLayer, which has
 * many more property setters.
 */
class CircleLayer(override val layerId: String, override val sourceId: String) : Layer() {
    override fun getType() = "circle"

    fun circleRadius(circleRadius: Expression): CircleLayer =
        apply { setProperty(PropertyValue("circle-radius", circleRadius)) }

    fun circleColor(circleColor: String): CircleLayer =
        apply { setProperty(PropertyValue("circle-color", circleColor)) }
}
