/*
 * Navigation action carrying a map location, printed as Insert(location=...).
 */
package app.track3

import com.baidu.mapapi.model.LatLng

data class InsertAction(val location: LatLng) : NavDestination {
    override fun toString(): String = "Insert(location=$location)"
}
