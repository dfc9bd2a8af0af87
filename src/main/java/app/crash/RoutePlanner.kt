/*
 * Plans a route between two coordinates for one of four travel modes and turns the answer into a
 * list of LatLng points. searchRoute skips trivial or out-of-range trips, looks the trip up in a
 * persistent MMKV cache, and on a miss calls requestRoute. requestRoute builds a mode-specific
 * signed query, sends it while holding one of four semaphore permits, and parses the body with the
 * mode's own parser. The parsed routes are simplified with a threshold seeded by
 * getDistanceWeight, coarsened until no more than 8000 points remain, joined to the trip's end
 * points and written back to the cache. buildArc stands apart and interpolates points between two
 * coordinates without any request.
 */
package app.crash

import android.util.Log
import com.baidu.mapapi.http.HttpClient
import com.baidu.mapapi.model.CoordUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mapsdkplatform.comapi.util.CoordTrans
import com.baidu.mapsdkplatform.comjni.util.AppMD5
import com.mapbox.geojson.Point
import com.tencent.mmkv.MMKV
import app.result.UnsupportedModeException
import geo.GridIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import app.ui4.AltitudeCalculator
import app.media.LogConfig
import app.media.LogLevel
import app.nav.NavComposableInvoker
import app.network.GeocodeService as NetworkClient
import search.http.RequestInterceptor
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import app.crash.PointList as BitmapSource
import app.crash.CyclingMode.INSTANCE as CyclingMode
import app.crash.DrivingMode.INSTANCE as DrivingMode
import app.crash.TransitMode.INSTANCE as TransitMode
import app.crash.WalkingMode.INSTANCE as WalkingMode

object RoutePlanner {

    /**
     * Finished paths keyed by mode and rounded coordinates; with auto key expiry on, MMKV drops
     * each entry 259200 seconds (three days) after it is written.
     */
    val cache = MMKV.mmkvWithID("route_plan", MMKV.SINGLE_PROCESS_MODE).apply {
        enableAutoKeyExpire(259200)
    }
    /**
     * Despite its name this is a semaphore, not a dispatcher: at most four requestRoute calls on
     * this object hold a permit at once, so signing and the network call are throttled while the
     * other steps run freely.
     */
    val ioDispatcher = Semaphore(4)

    /**
     * Returns 51 points, the i = 0 sample being from itself, then 49 computed samples and finally
     * to, when r6.b_2.u gives more than 10.0 for the pair; otherwise just the two end points.
     * Sample i uses covered = 0.02 * distance * i, so samples sit at fractions 0, 0.02 … 0.98,
     * which is why to is appended separately at the end.
     */
    fun buildArc(from: LatLng, to: LatLng): List<LatLng> {
        val fromPoint = Point.fromLngLat(from.longitude, from.latitude)
        val toPoint = Point.fromLngLat(to.longitude, to.latitude)
        val distance = r6.b_2.u(fromPoint, toPoint)
        return if (distance > 10.0) {
            val points = ArrayList<LatLng>(51)
            // The walk below accepts any vertex list, but with these two entries index moves at
            // most once per sample.
            val segments = listOf(fromPoint, toPoint)
            for (i in 0 until 50) {
                val covered = 0.02 * distance * i
                var walked = 0.0
                var index = 0
                var point: Point
                // Walk along the segments to the point at the covered distance
                while (true) {
                    if (index >= segments.size || covered >= walked && index == segments.size - 1) {
                        point = segments[segments.size - 1]
                        break
                    }
                    // While walked is still short of covered, moves to the next vertex and adds
                    // r6.b_2.u of that segment to walked.
                    if (!(walked >= covered)) {
                        val current = segments[index]
                        index++
                        walked += r6.b_2.u(current, segments[index])
                        continue
                    }
                    // Reaching here means walked >= covered, so previous is zero or negative.
                    // Example: i = 0 gives covered 0 and walked 0, so the sample is segments[0]; i
                    // = 25 gives covered 0.5d after walked has reached d, so previous = -0.5d and
                    // the sample is computed from segments[1].
                    val previous = covered - walked
                    if (previous == 0.0) {
                        point = segments[index]
                    } else {
                        // Destination point from the vertex, heading back along the segment
                        val bearing = r6.b_2.q(segments[index], segments[index - 1]) - 180.0
                        val origin = segments[index]
                        val longitude1 = T9.a_2.a(origin.longitude())
                        val latitude1 = T9.a_2.a(origin.latitude())
                        val bearingRadians = T9.a_2.a(bearing)
                        val radians = previous / (T9.a_2.a["kilometers"] as Double)
                        // latitude2 and longitude2 follow the spherical destination-point formula:
                        // start at latitude1 and longitude1, bearing bearingRadians, angular
                        // distance radians.
                        val latitude2 = Math.asin(
                            Math.cos(bearingRadians) * (Math.sin(radians) * Math.cos(latitude1)) +
                                Math.cos(radians) * Math.sin(latitude1)
                        )
                        val longitude2 = Math.atan2(
                            Math.cos(latitude1) * (Math.sin(radians) * Math.sin(bearingRadians)),
                            Math.cos(radians) - Math.sin(latitude2) * Math.sin(latitude1)
                        ) + longitude1
                        // Both angles are reduced modulo 2π and turned from radians back to
                        // degrees before the Point is built.
                        point = Point.fromLngLat(
                            longitude2 % 6.283185307179586 * 180.0 / 3.141592653589793,
                            latitude2 % 6.283185307179586 * 180.0 / 3.141592653589793
                        )
                    }
                    break
                }
                // Point stores longitude first while LatLng takes latitude first, so the order is
                // swapped here.
                points.add(LatLng(point.latitude(), point.longitude()))
            }
            points.add(to)
            points
        } else {
            // Pairs 10.0 or closer get a straight two-point line.
            listOf(from, to)
        }
    }

    /**
     * Multiplies a per-mode factor by a band factor picked from distance; searchRoute uses the
     * product as the first threshold for LogConfig.simplifyRoute. Bands share their end values and
     * when takes the first match, so 1000 yields 0.0 and 4000 yields 0.0000032. Example: walking
     * at 5000 gives 0.5 * 0.000016 = 0.000008. Negative distances and those above 4000000 take
     * 0.05, and a mode other than the four throws UnsupportedModeException.
     */
    fun getDistanceWeight(mode: RequestInterceptor, distance: Int): Double {
        return (when (mode) {
            is DrivingMode -> 0.8
            is WalkingMode -> 0.5
            is CyclingMode -> 0.6
            is TransitMode -> 1.0
            else -> throw UnsupportedModeException(0)
        }) * when (distance) {
            in 0..1000 -> 0.0
            in 1000..4000 -> 0.0000032
            in 4000..15000 -> 0.000016
            in 15000..60000 -> 0.00008
            in 60000..250000 -> 0.0004
            in 250000..1000000 -> 0.002
            in 1000000..4000000 -> 0.01
            else -> 0.05
        }
    }

    /**
     * Returns null without any request when AltitudeCalculator.distanceMeters is under 10.0, when
     * cycling exceeds 400000.0, or when GridIndex puts the two points in different cells.
     * Otherwise it returns a cached or freshly requested path, or null for a non-1 state, an
     * unmatched result type, a missing plan, or any error other than cancellation.
     */
    suspend fun searchRoute(mode: RequestInterceptor, a: LatLng, b: LatLng): List<LatLng>? {
        val distance = AltitudeCalculator.distanceMeters(a, b)
        if (distance < 10.0) {
            return null
        }
        if (mode == CyclingMode && distance > 400000.0) {
            return null
        }
        val toCell = GridIndex.cellOf(a.latitude, a.longitude)
        return if (toCell != GridIndex.cellOf(b.latitude, b.longitude)) {
            null
        } else {
            try {
                val modeId = when (mode) {
                    is DrivingMode -> 2
                    is WalkingMode -> 3
                    is CyclingMode -> 4
                    is TransitMode -> 5
                    else -> throw UnsupportedModeException(0)
                }
                // The key holds the mode id and both points rounded to five decimals. Driving from
                // (31.2, 121.5) to (31.3, 121.6) gives 2:31.20000,121.50000:31.30000,121.60000,
                // and any trips that round alike share one entry.
                val cacheKey = String.format(
                    "%d:%.5f,%.5f:%.5f,%.5f",
                    modeId,
                    a.latitude,
                    a.longitude,
                    b.latitude,
                    b.longitude
                )
                // A value that cannot be decoded as a PointList counts as a miss rather than
                // failing the search.
                val cached = try {
                    cache.decodeParcelable(cacheKey, BitmapSource::class.java, null)
                } catch (_: Exception) {
                    null
                }
                if (cached != null) {
                    cached.points.filterNotNull()
                } else {
                    // Suspends for the request; any result.a other than 1 ends the search with
                    // null.
                    val result = requestRoute(mode, a, b)
                    val state = result.a
                    if (state != 1) {
                        // The warning is logged only when Warn is not below LogConfig.logLevel;
                        // either way the result is null.
                        if (LogLevel.Warn.compareTo(LogConfig.logLevel) < 0) {
                            null
                        } else {
                            Log.w("FLog.RoutePlan", "search $mode error=${NavComposableInvoker.errorName(state)}", null)
                            null
                        }
                    } else {
                        // Stays null when result matches none of the four branches or when its
                        // first plan or that plan's route list is null, so the search returns
                        // null.
                        var points: ArrayList<LatLng>? = null
                        // All four branches take the same steps: take the first entry of the
                        // result's list, seed threshold from getDistanceWeight with plan.e (0 when
                        // the plan is null), then simplify every route and join the pieces in
                        // order.
                        if (result is O5.h_2) {
                            val plan = result.b?.firstOrNull() as O5.f_2?
                            var threshold = getDistanceWeight(mode, plan?.e ?: 0)
                            val routes = plan?.d
                            if (plan != null && routes != null) {
                                // Repeats until the joined list holds at most 8000 points,
                                // loosening threshold after each pass: 0.0 becomes 0.0000032 and
                                // any other value doubles, e.g. 0.000008, then 0.000016, then
                                // 0.000032. points always keeps the last pass.
                                do {
                                    val build = ArrayList<LatLng>()
                                    routes.forEach { item ->
                                        val route = item as O5.e_2
                                        // route.d is decoded from route.h only while it is null,
                                        // so later passes reuse the decoded list.
                                        if (route.d == null) {
                                            route.d = CoordUtil.decodeLocationList(route.h)
                                        }
                                        val wayPoints = LogConfig.simplifyRoute(route.m, threshold)
                                        build.addAll(wayPoints)
                                    }
                                    threshold = if (threshold == 0.0) 0.0000032 else threshold * 2.0
                                    points = build
                                } while (build.size > 8000)
                            }
                        } else if (result is O5.x_2) {
                            // Same loop for O5.x_2, whose routes are O5.u_2; here the list decoded
                            // from route.h is the one that gets simplified.
                            val plan = result.b?.firstOrNull() as O5.v_2?
                            var threshold = getDistanceWeight(mode, plan?.e ?: 0)
                            val routes = plan?.d
                            if (plan != null && routes != null) {
                                do {
                                    val build = ArrayList<LatLng>()
                                    routes.forEach { item ->
                                        val route = item as O5.u_2
                                        if (route.d == null) {
                                            route.d = CoordUtil.decodeLocationList(route.h)
                                        }
                                        val wayPoints = LogConfig.simplifyRoute(route.d, threshold)
                                        build.addAll(wayPoints)
                                    }
                                    threshold = if (threshold == 0.0) 0.0000032 else threshold * 2.0
                                    points = build
                                } while (build.size > 8000)
                            }
                        } else if (result is O5.d_2) {
                            // O5.a_2 routes supply their points through a(), so this branch has no
                            // decoding step.
                            val plan = result.b?.firstOrNull() as O5.b_2?
                            var threshold = getDistanceWeight(mode, plan?.e ?: 0)
                            val routes = plan?.d
                            if (plan != null && routes != null) {
                                do {
                                    val build = ArrayList<LatLng>()
                                    routes.forEach { item ->
                                        val route = item as O5.a_2
                                        val wayPoints = LogConfig.simplifyRoute(route.a(), threshold)
                                        build.addAll(wayPoints)
                                    }
                                    threshold = if (threshold == 0.0) 0.0000032 else threshold * 2.0
                                    points = build
                                } while (build.size > 8000)
                            }
                        } else if (result is O5.n_2) {
                            // O5.n_2 keeps its plans in f and its route groups in k; each group is
                            // a list of O5.k whose simplified points are joined per group, and the
                            // groups are then joined in order.
                            val plan = result.f?.firstOrNull() as O5.l_2?
                            var threshold = getDistanceWeight(mode, plan?.e ?: 0)
                            val routes = plan?.k
                            if (plan != null && routes != null) {
                                do {
                                    val build = ArrayList<LatLng>()
                                    routes.forEach { path ->
                                        val segment = ArrayList<LatLng>()
                                        (path as List<O5.k>).forEach { route ->
                                            val wayPoints = LogConfig.simplifyRoute(route.a(), threshold)
                                            segment.addAll(wayPoints)
                                        }
                                        build.addAll(segment)
                                    }
                                    threshold = if (threshold == 0.0) 0.0000032 else threshold * 2.0
                                    points = build
                                } while (build.size > 8000)
                            }
                        }
                        if (points == null) {
                            null
                        } else {
                            val path = points.toMutableList()
                            // An empty points list makes first() throw, and the catch below turns
                            // that into null. If a is not near the first point it is put in front,
                            // and b is appended on the same rule, so the path reaches both
                            // requested ends.
                            if (!AltitudeCalculator.isNear(a, points.first())) {
                                path.add(0, a)
                            }
                            if (!AltitudeCalculator.isNear(b, points.last())) {
                                path.add(b)
                            }
                            try {
                                // Stores the path with its added end points, so a later cache hit
                                // returns it unchanged; a failed write is ignored and the path is
                                // still returned.
                                cache.encode(cacheKey, BitmapSource(path))
                            } catch (_: Exception) {
                            }
                            path
                        }
                    }
                }
            } catch (e: CancellationException) {
                // kotlinx.coroutines signals cancellation with this exception type, so rethrowing
                // keeps a cancelled search cancelled instead of turning it into null.
                throw e
            } catch (e: Throwable) {
                // Any other failure, including UnsupportedModeException and network or parse
                // errors from requestRoute, is logged at Error level when allowed and yields null.
                if (LogLevel.Error.compareTo(LogConfig.logLevel) < 0) {
                    null
                } else {
                    Log.e("FLog.RoutePlan", "search $mode failed", e)
                    null
                }
            }
        }
    }

    /**
     * Builds the query for mode, signs it, fetches mode.url and hands the body to mode.parse.
     * Unlike searchRoute, it throws on an unsupported mode, a missing response body or any network
     * error.
     */
    suspend fun requestRoute(mode: RequestInterceptor, a: LatLng, b: LatLng): J5.n_2 {
        if (LogLevel.Verbose.compareTo(LogConfig.logLevel) >= 0) {
            Log.v("FLog.RoutePlan", "search: $mode")
        }
        val url = mode.url
        val parameters = mutableMapOf<String, String>()
        // Driving and walking pass both ends through CoordUtil.ll2point and send integer x,y
        // inside a small JSON string. Cycling and transit convert with CoordTrans.gcjToBaidu and
        // send latitude,longitude to six decimals.
        if (mode == DrivingMode) {
            val start = CoordUtil.ll2point(a)
            val end = CoordUtil.ll2point(b)
            parameters["qt"] = "cars"
            parameters["sy"] = "1"
            parameters["ie"] = "utf-8"
            parameters["lrn"] = "20"
            parameters["version"] = "6"
            parameters["extinfo"] = "32"
            parameters["mrs"] = "1"
            parameters["rp_format"] = "json"
            parameters["rp_filter"] = "mobile"
            parameters["route_traffic"] = "0"
            parameters["sn"] = String.format("{\"type\":1,\"xy\":\"%d,%d\"}", start.x, start.y)
            parameters["en"] = String.format("{\"type\":1,\"xy\":\"%d,%d\"}", end.x, end.y)
        } else if (mode == WalkingMode) {
            val start = CoordUtil.ll2point(a)
            val end = CoordUtil.ll2point(b)
            parameters["qt"] = "walk2"
            parameters["sn"] = String.format("{\"type\":1,\"xy\":\"%d,%d\"}", start.x, start.y)
            parameters["en"] = String.format("{\"type\":1,\"xy\":\"%d,%d\"}", end.x, end.y)
            parameters["ie"] = "utf-8"
            parameters["lrn"] = "20"
            parameters["version"] = "3"
            parameters["rp_format"] = "json"
            parameters["rp_filter"] = "mobile"
        } else if (mode == CyclingMode) {
            val start = CoordTrans.gcjToBaidu(a)
            val end = CoordTrans.gcjToBaidu(b)
            parameters["origin"] = String.format("%.6f,%.6f", start.latitude, start.longitude)
            parameters["destination"] = String.format("%.6f,%.6f", end.latitude, end.longitude)
            parameters["output"] = "json"
            parameters["from"] = "android_map_sdk"
            parameters["road_prefer"] = "0"
        } else {
            // Only TransitMode gets past this check; any other mode throws before a request is
            // built.
            if (mode != TransitMode) {
                throw UnsupportedModeException(0)
            }
            val start = CoordTrans.gcjToBaidu(a)
            val end = CoordTrans.gcjToBaidu(b)
            parameters["origin"] = String.format("%.6f,%.6f", start.latitude, start.longitude)
            parameters["destination"] = String.format("%.6f,%.6f", end.latitude, end.longitude)
            parameters["tactics_incity"] = "0"
            parameters["tactics_intercity"] = "0"
            parameters["trans_type_intercity"] = "0"
            parameters["page_index"] = "1"
            parameters["page_size"] = "1"
            parameters["output"] = "json"
            parameters["from"] = "android_map_sdk"
        }
        // A cancelled caller stops here, before the token is fetched.
        coroutineContext.ensureActive()
        parameters["token"] = HttpClient.getAuthToken()
        val builder = StringBuilder()
        var first = true
        // mutableMapOf keeps insertion order, so the keys appear in the order set above with token
        // last, as key=value pairs joined by &.
        parameters.forEach { key, value ->
            val item = if (first) "$key=$value" else "&$key=$value"
            first = false
            builder.append(item)
        }
        // The phone info is appended as returned, so it is part of the text being signed.
        builder.append(HttpClient.getPhoneInfo())
        val body = ioDispatcher.withPermit {
            // The signature covers the whole query built so far. It must be computed before &sign=
            // is appended to the same builder, which the next line changes in place.
            val signature = AppMD5.getSignMD5String(builder.toString())
            val requestUrl = url + "?" + builder.append("&sign=").append(signature)
            if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                // Only the base url is logged, not the query carrying token and sign.
                Log.d("FLog.RoutePlan", "url: $url")
            }
            // Cancellation is checked on both sides of the network call while the permit is held,
            // so a cancelled caller gives up the permit without reading the body.
            coroutineContext.ensureActive()
            val response = NetworkClient.execute(requestUrl)
            coroutineContext.ensureActive()
            // body!! throws NullPointerException when the response has no body, and searchRoute
            // turns that into null.
            response.body!!.string()
        }
        if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
            Log.d("FLog.RoutePlan", "result: $body")
        }
        coroutineContext.ensureActive()
        // Parsing runs on Dispatchers.Default after the permit has been released, so another
        // request can start meanwhile.
        return withContext(Dispatchers.Default) {
            mode.parse(body)
        }
    }
}
