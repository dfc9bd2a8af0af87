package j8

/**
 * The app's map composable's controls and gestures (compass, zoom, rotate, scroll, tilt), made as
 * the app's callers do, with R8's mask of those left at their defaults.
 */
class w_2(
    @JvmField val compassEnabled: Boolean,
    @JvmField val zoomGesturesEnabled: Boolean,
    @JvmField val rotateGesturesEnabled: Boolean,
    @JvmField val scrollGesturesEnabled: Boolean,
    @JvmField val tiltGesturesEnabled: Boolean,
    mask: Int,
)
