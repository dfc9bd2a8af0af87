package app.tracklist

/** The footprint map's callbacks that do nothing there: a POI tap (kind 10) and a camera status change (kind 11). */
class MapClickCallback(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
