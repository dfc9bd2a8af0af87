package app.viewer

import android.view.View
import com.google.android.filament.utils.Manipulator

/** What the fingers on the model view are doing. */
enum class GestureMode { NONE, PAN, ORBIT, ZOOM }

/**
 * The touch state of the model view (ModelViewer.onTouch reads and writes it): the samples taken
 * before a gesture is told apart, the gesture under way, and the thresholds that decide it.
 */
class GestureController(val view: View, val manipulator: Manipulator) {
    var mode = GestureMode.NONE
    var lastTouch = TouchPair()
    val singleSamples = ArrayList<TouchPair>()
    val pairSamples = ArrayList<TouchPair>()
    val pinchSamples = ArrayList<TouchPair>()
    /** Samples needed before a gesture is chosen. */
    val minSamples = 2
    /** Pixels the two-finger midpoint must move to pan. */
    val panThreshold = 4f
    /** Pixels the finger separation must change to zoom. */
    val rotateThreshold = 10f
    /** The zoom per pixel of separation change. */
    val zoomScale = 1f / 20f
}
