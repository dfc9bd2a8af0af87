/*
 * Defines a "fill" style layer tied to one source id; fillColor wraps the given value as the
 * "fill-color" paint property and adds it to the layer.
 */
package layer

import paint.PaintProperty
import property.PropertyValue
import style.Layer

class FillLayer(
    private val layerId: String,
    sourceId: String,
) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getLayerId(): String = layerId

    override fun getLayerType(): String = "fill"

    fun fillColor(property: PropertyValue) {
        addPaintProperty(
            PaintProperty(
                property,
                "fill-color",
            ),
        )
    }
}
