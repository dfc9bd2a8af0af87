/*
 * Carries the altitude chart result: axis values, time ticks, climb, total time, profile path.
 */
package app.motion

import android.graphics.Path

data class AltitudeInfo(
    val altitudes: List<Int> = emptyList(),
    val times: List<Int> = emptyList(),
    val climb: Int = 0,
    val totalTime: Int = 0,
    val path: Path = Path(),
)
