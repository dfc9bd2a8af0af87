package app.track3

/**
 * The tab whose range the user puts in (from a start date to an end date: ReviewTab). Its range
 * changes while the tab stays the same, so MapFocusJob fits the camera to its routes on every
 * load and never records it as the tab already fitted.
 */
@JvmField val RANGE_CUSTOM_INPUT: TrackMode = ReviewTab.INSTANCE
@JvmField val RANGE_CUSTOM_VIEW: TrackMode = ReviewTab.INSTANCE

/** Fits the map's camera to the routes' points for [range] (RouteBoundsFitter). */
internal suspend fun fitRouteBounds(state: MapState, range: TrackMode, routes: List<Any>) {
    @Suppress("UNCHECKED_CAST")
    RouteBoundsFitter(state, range, routes as List<com.baidu.mapapi.map.MultiPointItem>).fit()
}
