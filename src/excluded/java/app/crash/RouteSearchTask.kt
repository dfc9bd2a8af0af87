/*
 * Picks a route search for the given mode, sets its search type and runs it on the keyword,
 * returning the search's result.
 */
package app.crash

import com.baidu.platform.base.SearchType
import route.result.DriveRouteSearch
import route.result.WalkRouteSearch
import route.search.RideRouteSearch
import search.http.RequestInterceptor

internal class RouteSearchTask(
    private val mode: RequestInterceptor,
    private val keyword: String,
) {
    /**
     * Cycling and transit both use RideRouteSearch and differ only by the constructor argument (1
     * or 2) and the SearchType.
     */
    suspend operator fun invoke(): Any? = when (mode) {
        // Each mode is compared by equality with a single INSTANCE; any other value returns null
        // without starting a search.
        DrivingMode.INSTANCE -> DriveRouteSearch().apply {
            type = SearchType.DRIVE_ROUTE
        }.search(keyword)
        WalkingMode.INSTANCE -> WalkRouteSearch().apply {
            type = SearchType.WALK_ROUTE
        }.search(keyword)
        CyclingMode.INSTANCE -> RideRouteSearch(1).apply {
            type = SearchType.BIKE_ROUTE
        }.search(keyword)
        TransitMode.INSTANCE -> RideRouteSearch(2).apply {
            type = SearchType.MASS_TRANSIT_ROUTE
        }.search(keyword)
        else -> null
    }
}
