package theme

import motion.PrimaryColor

/** The recording screen's accent for the route drawn while recording, the goal ring and the main figure. */
object PolylineDefaults {
    @JvmField
    val colors: Long = PrimaryColor.value.toLong()
}
