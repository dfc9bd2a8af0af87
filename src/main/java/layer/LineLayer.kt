/*
 * Defines a "line" style layer bound to one source id, with no property setters.
 */
package layer

import style.Layer

class LineLayer(
    private val layerId: String,
    sourceId: String
) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getLayerId(): String = layerId

    override fun getLayerType(): String = "line"
}
