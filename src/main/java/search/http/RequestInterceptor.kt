package search.http

import app.crash.CyclingMode
import app.crash.DrivingMode
import app.crash.TransitMode
import app.crash.WalkingMode
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapsdkplatform.comapi.util.CoordTrans
import org.json.JSONArray
import org.json.JSONObject

/**
 * A route planning mode of the map service (RoutePlanner; RouteMode in RouteSegmentsJob): the
 * path-plan [url] the mode queries and the reading of its answer into the search result of the
 * mode (driving, walking, riding or transit route lines, each line a list of steps with their path).
 */
abstract class RequestInterceptor(@JvmField val kind: Int, url: Any?) {
    val url: String = url as String

    /**
     * The answer of the path-plan query: `status` 0 with `routes`, each with its `distance` in metres
     * and its `steps`, whose `path` is "x,y;x,y..." (Mercator metres for driving and walking, BD09
     * "lng,lat" for riding and transit, turned back to the app's GCJ02). Another status is an error.
     */
    fun parse(body: String): J5.n_2 {
        val json = JSONObject(body)
        val routes = json.optJSONArray("routes") ?: JSONArray()
        val result: J5.n_2 = when (this) {
            DrivingMode.INSTANCE -> O5.h_2().apply {
                b = routes.objects().map { r -> O5.f_2().apply { e = r.optInt("distance"); d = r.steps().map { s -> O5.e_2().apply { h = s.getString("path") } } } }
            }
            WalkingMode.INSTANCE -> O5.x_2().apply {
                b = routes.objects().map { r -> O5.v_2().apply { e = r.optInt("distance"); d = r.steps().map { s -> O5.u_2().apply { h = s.getString("path") } } } }
            }
            CyclingMode.INSTANCE -> O5.d_2().apply {
                b = routes.objects().map { r -> O5.b_2().apply { e = r.optInt("distance"); d = r.steps().map { s -> O5.a_2().apply { setWayPoints(baiduPath(s)) } } } }
            }
            TransitMode.INSTANCE -> O5.n_2().apply {
                // Each leg of a transit line is one list of choices; the service answers one choice a leg.
                f = routes.objects().map { r -> O5.l_2().apply { e = r.optInt("distance"); k = r.steps().map { s -> listOf(O5.k().apply { setWayPoints(baiduPath(s)) }) } } }
            }
            else -> throw IllegalStateException("no route mode: $this")
        }
        result.error = if (json.optInt("status", -1) == 0 && routes.length() > 0) SearchResult.ERRORNO.NO_ERROR else SearchResult.ERRORNO.RESULT_NOT_FOUND
        return result
    }

    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    private fun JSONObject.steps(): List<JSONObject> = (optJSONArray("steps") ?: JSONArray()).objects()

    /** A step's BD09 path in the app's GCJ02 positions. */
    private fun baiduPath(step: JSONObject): List<LatLng> = step.getString("path").split(';').map {
        val (lng, lat) = it.split(',').map(String::toDouble)
        CoordTrans.baiduToGcj(LatLng(lat, lng))
    }
}
