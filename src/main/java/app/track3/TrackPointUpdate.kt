/*
 * A MarkerSource carrying one track point, printed as Update(item=...).
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

data class TrackPointUpdate(val item: AnimTrackPointBean) : MarkerSource {
    override fun toString(): String = "Update(item=$item)"
}
