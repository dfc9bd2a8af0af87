package app.map.overlay

import G5.j

/**
 * The controls and gestures of a map node's map (MapContentLambda mode 1 hands each to its setter): the compass,
 * the gestures (double-tap zoom, fling, overlooking, rotate, scroll, two-finger tap zoom, pinch zoom, double-tap
 * zoom about the centre, and all of them at once), the scale bar, the zoom buttons and the logo's place. All on but
 * the compass and the double-tap zoom about the centre, the map's own defaults, unless the screen says otherwise.
 */
class MapUiSettings(
    @JvmField val compassEnabled: Boolean = false,
    @JvmField val doubleClickZoomEnabled: Boolean = true,
    @JvmField val flingEnabled: Boolean = true,
    @JvmField val overlookingGesturesEnabled: Boolean = true,
    @JvmField val rotateGesturesEnabled: Boolean = true,
    @JvmField val scrollGesturesEnabled: Boolean = true,
    @JvmField val twoTouchClickZoomEnabled: Boolean = true,
    @JvmField val zoomGesturesEnabled: Boolean = true,
    @JvmField val enlargeCenterWithDoubleClickEnabled: Boolean = false,
    @JvmField val allGesturesEnabled: Boolean = true,
    @JvmField val scaleControlEnabled: Boolean = true,
    @JvmField val zoomControlsEnabled: Boolean = true,
    @JvmField val logoPosition: j = j.logoPostionleftBottom,
)
