/*
 * Defines a "symbol" style layer tied to one source id. Each setter passes its key, the given
 * value and this layer to MiscUtils.addEventListener and returns the same layer, so calls can be
 * chained, as in textField(a).textSize(b).
 */
package layer

import property.PropertyValue
import style.Layer
import core.util.MiscUtils

class SymbolLayer(
    private val layerId: String,
    sourceId: String,
) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getLayerId(): String = layerId

    override fun getLayerType(): String = "symbol"

    fun symbolSortKey(property: PropertyValue): SymbolLayer {
        MiscUtils.addEventListener("symbol-sort-key", property, this)
        return this
    }

    fun textField(property: PropertyValue): SymbolLayer {
        MiscUtils.addEventListener("text-field", property, this)
        return this
    }

    fun textSize(property: PropertyValue): SymbolLayer {
        MiscUtils.addEventListener("text-size", property, this)
        return this
    }
}
