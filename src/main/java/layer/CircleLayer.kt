/*
 * Defines a "circle" style layer tied to one source id; circleRadius passes the "circle-radius"
 * key, the value and this layer to MiscUtils.addListener, then returns the layer for chaining.
 */
package layer

import property.PropertyValue
import style.Layer
import core.util.MiscUtils

class CircleLayer(
    private val layerId: String,
    sourceId: String,
) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getLayerId(): String = layerId

    override fun getLayerType(): String = "circle"

    fun circleRadius(property: PropertyValue): CircleLayer =
        apply {
            MiscUtils.addListener(
                "circle-radius",
                property,
                this,
            )
        }
}
