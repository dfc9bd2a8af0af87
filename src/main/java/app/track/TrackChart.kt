package app.track

import android.graphics.Path

/**
 * A distance chart (StateMapper mode 6): the line through the points, x and y from 0 to 1 with y 0 at
 * the top, the x labels under the points and the y labels of the ticks.
 */
class TrackChart(val path: Path, val labels: List<String>, val yLabels: List<String>) {
    companion object {
        /** No points: no line, no labels. */
        @JvmField
        val EMPTY = TrackChart(Path(), emptyList(), emptyList())
    }
}
