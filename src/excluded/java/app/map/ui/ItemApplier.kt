package app.map.ui

import E0.Y_2

/** Passes each Y_2 to the owner's d together with the captured list and map. */
class ItemApplier(
    private val owner: k1.r_2,
    private val items: List<*>,
    private val groups: LinkedHashMap<*, *>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind is ignored; an argument that is not a Y_2 throws at the cast.
     */
    override fun invoke(p1: Any?) {
        val scope = p1 as Y_2
        // Every kind runs the same body.
        owner.d(scope, items, groups)
    }
}
