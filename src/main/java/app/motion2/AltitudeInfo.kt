package app.motion2

/** The altitude bar's values (GpsInfo): GPS level, altitude and climb of the last point kept. */
typealias AltitudeInfo = GpsInfo

val GpsInfo.gpsLevel: Int get() = gpsStrength
val GpsInfo.climb: Int get() = climbAltitude

/** A copy with another GPS level (GpsInfo.withGpsStrength). */
fun GpsInfo.copy(level: Int = gpsStrength): GpsInfo = GpsInfo.withGpsStrength(this, level)
