/*
 * Navigation action carrying a track point bean, printed as PointClick(bean=...).
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

data class PointClickAction(val bean: AnimTrackPointBean) : NavDestination {
    override fun toString(): String = "PointClick(bean=$bean)"
}
