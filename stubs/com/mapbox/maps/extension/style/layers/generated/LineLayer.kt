// Stand-in: Mapbox Maps' LineLayer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap

/**
 * This stub sets only line-cap and line-color, unlike Mapbox's LineLayer, which also has lineWidth
 * and more.
 */
class LineLayer(override val layerId: String, override val sourceId: String) : Layer() {
    override fun getType() = "line"

    fun lineCap(lineCap: LineCap): LineLayer = apply { setProperty(PropertyValue("line-cap", lineCap)) }

    fun lineColor(lineColor: Expression): LineLayer = apply { setProperty(PropertyValue("line-color", lineColor)) }

    fun lineColor(lineColor: String): LineLayer = apply { setProperty(PropertyValue("line-color", lineColor)) }
}
