// Stand-in: Mapbox Maps' SymbolLayer (labels), with the properties the app sets.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

/**
 * This stub sets only text-field, text-size and symbol-sort-key; Mapbox's SymbolLayer also has
 * iconImage and more.
 */
class SymbolLayer(override val layerId: String, override val sourceId: String) : Layer() {
    override fun getType() = "symbol"

    fun textField(textField: Expression): SymbolLayer = apply { setProperty(PropertyValue("text-field", textField)) }

    fun textSize(textSize: Expression): SymbolLayer = apply { setProperty(PropertyValue("text-size", textSize)) }

    fun symbolSortKey(symbolSortKey: Expression): SymbolLayer =
        apply { setProperty(PropertyValue("symbol-sort-key", symbolSortKey)) }
}
