/*
 * Reads a level from the style source whose id starts with "flag_" and picks dark or light line
 * and fill colours from it. It always launches the layer style job in scope. For levels 0 and 1 it
 * also launches the boundary update job; for any other level it launches a collector of
 * routeFilter that gets the same colours.
 */
package app.track3

import android.util.Log
import app.area.MapViewModel
import app.coroutine3.SwitchingSuspendLambda
import app.media.LogConfig
import app.media.LogLevel
import com.mapbox.maps.F_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun F_2.initMapStyle(
    scope: CoroutineScope,
    styleRepository: MapViewModel
) {
    if(!c) return
    val level = styleSources.firstOrNull {
        it.id.startsWith("flag_")
    }?.id?.substring(5)?.toInt()?:return
    // Bit 16 marks dark mode and the low four bits hold the level. For example, "flag_17" gives
    // level 17, which is dark with realLevel 1.
    val isDark = (level and 16) == 16
    val realLevel = level and 15

    if (LogLevel.Debug >= LogConfig.logLevel) {
        Log.d("FLog.Style", "level:${realLevel}, isDark:${isDark}")
    }

    val fillColorStr = if (isDark) "#224071" else "#f6fbff"
    val lineColorStr = if (isDark) "#3354cc" else "#708cf6"

    scope.launch {
        styleRepository.getLayerStyleJob(this@initMapStyle)
    }

    if (realLevel == 0 || realLevel == 1) {
        scope.launch {
            styleRepository.getBoundaryLayerUpdateJob(
                this@initMapStyle,
                realLevel,
                lineColorStr,
                fillColorStr
            )
        }
    } else {
        scope.launch {
            styleRepository.routeFilter.collect(
                SwitchingSuspendLambda(3, this@initMapStyle, lineColorStr, fillColorStr)
            )
        }
    }
}
