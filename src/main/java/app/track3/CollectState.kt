/*
 * A pick item that holds one collect entity and passes -5 to PickItem.
 */
package app.track3

import app.entity.CollectEntity

data class CollectState(
    val entity: CollectEntity,
) : PickItem(-5) {
    override fun toString(): String = "Collect(entity=$entity)"
}
