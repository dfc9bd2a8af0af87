/*
 * Defines a style layer whose type string comes from an integer code, so one class serves several
 * layer kinds; the secondary constructor also sets the source id.
 */
package layer

import style.Layer

class TypedLayer(
    private val layerId: String,
    /*
     0 -> "background"
     1 -> "fill-extrusion"
     2 -> "heatmap"
     3 -> "hillshade"
     4 -> "location-indicator"
     5 -> "model"
     6 -> "raster"
     else -> "sky"
     */
    private val type: Int,
) : Layer() {

    /**
     * Takes type before layerId, the reverse of the primary constructor's order.
     */
    constructor(
        type: Int,
        layerId: String,
        sourceId: String,
    ) : this(layerId, type) {
        this.sourceId = sourceId
    }

    override fun getLayerId(): String = layerId

    /**
     * Any code outside 0 to 6, negatives included, falls through to "sky"; for example, type 7 and
     * type -1 both yield "sky".
     */
    override fun getLayerType(): String = when(type) {
        0 -> "background"
        1 -> "fill-extrusion"
        2 -> "heatmap"
        3 -> "hillshade"
        4 -> "location-indicator"
        5 -> "model"
        6 -> "raster"
        else -> "sky"
    }
}
