package geo

import app.media.LogConfig
import kotlin.math.floor

/**
 * The cells of the route service's coverage: all of China is one cell, elsewhere the world is cut
 * into 10° cells. RoutePlanner searches a route only between two positions of one cell.
 */
object GridIndex {
    @JvmStatic
    fun cellOf(latitude: Double, longitude: Double): Int =
        if (!LogConfig.outOfChina(longitude, latitude)) 0
        else 1 + floor((latitude + 90.0) / 10.0).toInt() * 36 + floor((longitude + 180.0) / 10.0).toInt()
}
