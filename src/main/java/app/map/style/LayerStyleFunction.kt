package app.map.style

import layer.b_2
import layer.e_2

/**
 * Empty configuration blocks for circle and symbol layers.
 */
object LayerStyleFunction {
    /**
     * These are no-op blocks; applying any of them leaves the layer unchanged.
     */
    val CIRCLE_LAYER_0: b_2.() -> Unit = {}
    val CIRCLE_LAYER_1: b_2.() -> Unit = {}
    val SYMBOL_LAYER_0: e_2.() -> Unit = {}
    val SYMBOL_LAYER_1: e_2.() -> Unit = {}
}
