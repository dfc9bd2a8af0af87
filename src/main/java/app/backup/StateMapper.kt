/*
 * Sits between an upstream flow and a downstream collector and turns each emitted value into the
 * form the downstream expects. The integer mode fixed at construction picks one branch of emit for
 * the collector's whole life. Branches cast their input, then filter it, reshape it or build
 * something new from it, such as chart geometry, date-range text or region code lists. A few
 * branches call remote services before emitting. No state is kept between emissions beyond the two
 * constructor values, so each value is handled on its own.
 */
package app.backup

import android.graphics.Path
import android.hardware.SensorManager
import app.auth2.ApiFactory
import app.entity.TrackDistanceBean
import app.common.CallbackLambdas
import app.geocode.ReverseGeocodingRequest
import app.location.LatLngChecks
import app.area.MapDefaults
import app.media.JsonParser
import app.motion2.IdleState
import app.motion2.MotionState
import app.motion2.NoneState
import app.network.GeoClient
import app.sport.MotionType
import app.track3.CollectAction
import app.track3.HistoryTab
import app.state.MapState
import app.track3.OneDay
import app.track3.ResourceKey
import app.state.StateLambdas
import app.track3.TodayTab
import app.bean.MapLightBean
import app.track.TrackChart
import com.baidu.mapapi.model.LatLng
import com.iq.track.bean.ReverseGeocodeBean
import com.iq.track.bean.TrackPointEntity
import com.iq.zujimap.bean.AdminAreaBean
import java.net.SocketException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import z3.s0_2

/**
 * Each instance handles one mode; a value of the wrong type for that mode fails its cast with
 * ClassCastException.
 */
class StateMapper(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * The MapState argument is not used; this constructor always selects mode 6, the distance
     * chart branch.
     */
    constructor(downstream: FlowCollector<Any?>, mapState: MapState) : this(downstream, 6)

    private suspend fun filterState(o: Any?) {
        // Emits true only when the motion state equals NoneState.DEFAULT, and false for any other
        // state.
        downstream.emit((o as MotionState) == NoneState.DEFAULT)
    }

    private suspend fun computeAzimuth(o: Any?) {
        val values = o as FloatArray
        val orientation = FloatArray(3)
        val rotationMatrix = FloatArray(9)
        // The input is a rotation vector; the matrix derived from it gives orientation[0], the
        // azimuth in radians.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // Converts radians to degrees, so the emitted heading lies roughly within -180..180.
        val value = (orientation[0] / 3.141592653589793 * 180.0).toFloat()
        downstream.emit(value)
    }

    private suspend fun filterFlag(o: Any?) {
        // Same shape as filterState, but tests against IdleState.DEFAULT instead.
        downstream.emit((o as MotionState) == IdleState.DEFAULT)
    }

    private suspend fun combineFlows(o: Any?) {
        val multicasted = o as z3.G_2
        // The result of sb.v_2 feeds sb.t_2, and that output is wrapped with two fields of the
        // input's parent before being emitted.
        val started = sb.v_2(z3.F_2(multicasted, null), multicasted.b.e)
        val completed = sb.t_2(started, StateLambdas(multicasted, null, 3))
        val parent = multicasted.a
        val pagingData = s0_2(completed, parent.b, parent.c, CallbackLambdas(25, multicasted))
        downstream.emit(pagingData)
    }

    suspend fun collectFlow(flow: Flow<Any?>) {
        // Forwards every item of the inner flow and suspends until that flow completes.
        downstream.emitAll(flow)
    }

    override suspend fun emit(value: Any?) {
        val o = value
        when (mode) {
            0 -> {
                val list = o as List<*>
                // Each element must be a TrackPointEntity; the list order is kept in the emitted
                // LatLng list.
                val it = list.map { (it as TrackPointEntity).toLatLng() }
                downstream.emit(it)
            }
            1 -> {
                // Any nonzero number maps to true, and zero maps to false.
                downstream.emit((o as Number).toInt() != 0)
            }
            2 -> {
                val maxRetries = 5
                var attempt = 0L
                var groups: List<*>?
                while (true) {
                    try {
                        // One attempt counter is shared by both retry paths below, so earlier
                        // network retries count against the smaller limit for Td.o_2 errors.
                        groups = ApiFactory.apiRef.listUnlockGroup()
                        break
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that stopping the coroutine is never
                        // mistaken for a failure that could be retried.
                        throw e
                    } catch (e: Throwable) {
                        if ((e is SocketException || e is UnknownHostException) && attempt < maxRetries) {
                            // The wait is attempt times one second, clamped to 500..30000 ms:
                            // attempt 0 waits 500 ms, attempt 4 waits 4000 ms, and after five
                            // retries the error ends the loop.
                            delay((attempt * 1000L).coerceIn(500L, 30000L))
                            attempt++
                            continue
                        }
                        // Client errors 401..409 are not retried
                        if (e is Td.o_2 && e.code() in 401..409) {
                            groups = null
                            break
                        }
                        // Other Td.o_2 errors are retried while attempt < minOf(2, 3), that is 2
                        // retries at most, after waits of 500 ms and then 1500 ms.
                        if (e is Td.o_2 && attempt < minOf(maxRetries / 2, 3)) {
                            delay(1000L * attempt + 500L)
                            attempt++
                            continue
                        }
                        // Any other failure stops the loop with no result, and nothing is emitted
                        // for this value.
                        groups = null
                        break
                    }
                }
                // Bit 0 is always set; every group id in 0..63 sets its own bit
                val mask = groups?.let { ids ->
                    var id = 1L
                    for (group in ids) {
                        val bit = (group as Number).toInt()
                        // Ids outside 0..63 are skipped because shifting past bit 63 would not fit
                        // a Long. Example: ids [3, 70] give 1 or 8 = 9.
                        if (bit >= 0 && bit < 64) {
                            id = id or (1L shl bit)
                        }
                    }
                    id
                }
                // A failed or rejected request emits nothing, so the downstream keeps its previous
                // mask.
                if (mask != null) {
                    downstream.emit(mask)
                }
            }
            3 -> {
                // Only HistoryTab.HISTORY is passed on; every other value is dropped.
                if (o == HistoryTab.HISTORY) {
                    downstream.emit(o)
                }
            }
            4 -> {
                val value = (o as Number).toLong()
                // The Long packs two epoch days, the start in the high 32 bits and the end in the
                // low 32 bits, and they are formatted as "start-end".
                val localDate = LocalDate.ofEpochDay(value shr 32)
                val localDate2 = LocalDate.ofEpochDay(value and 0xffffffffL)
                val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                val it = "${formatter.format(localDate)}-${formatter.format(localDate2)}"
                downstream.emit(it)
            }
            5 -> {
                // Values that are not a CollectAction emit null rather than being skipped.
                val action = o as? CollectAction
                val collectedTrackEntity = action?.entity
                downstream.emit(collectedTrackEntity)
            }
            6 -> {
                val beans = o as List<TrackDistanceBean>
                val chart: TrackChart
                if (beans.isEmpty()) {
                    chart = TrackChart.EMPTY
                } else {
                    // At least 2 is used as the x divisor base, so a single bean still spreads
                    // across the full width without dividing by zero.
                    val size = maxOf(beans.size, 2)
                    val labels = ArrayList<String>(size)
                    val distances = ArrayList<Float>(size)
                    var maxDistance = 0.0f

                    for (bean in beans) {
                        val distance = bean.distance
                        if (distance > maxDistance) {
                            maxDistance = distance
                        }
                        distances.add(distance)
                        labels.add(bean.label)
                    }

                    // A single point is duplicated so that a line can be drawn
                    if (beans.size == 1) {
                        distances.add(distances[0])
                        labels.add("")
                    }

                    // Worked example: a 12.3 km maximum gives maxKm 13 and step 1, which is 13
                    // intervals. The step widens to 2 (niceMax 14, 7 intervals) and then to 5
                    // (niceMax 15, 3 intervals), so the ticks are 0, 5, 10 and 15 km.
                    val maxKm = ceil(maxDistance / 1000.0f).toInt()
                    var niceMax = maxKm
                    // Multiplying through this cycle walks the step from 1 to 2, 5, 10, 20 and so
                    // on.
                    val steps = floatArrayOf(2.0f, 2.5f, 2.0f)
                    var stepSize = if (maxKm < 50) 1 else if (maxKm < 500) 10 else 100
                    niceMax = ceil(maxKm.toFloat() / stepSize).toInt() * stepSize
                    var labelCount = niceMax / stepSize
                    var index = 0
                    // Widen the step until at most five intervals remain
                    while (labelCount > 5) {
                        stepSize = (stepSize * steps[index % steps.size]).roundToInt()
                        niceMax = ceil(maxKm.toFloat() / stepSize).toInt() * stepSize
                        labelCount = niceMax / stepSize
                        index++
                    }
                    val yLabels = ArrayList<Int>(maxOf(labelCount, 2))
                    for (tick in 0..niceMax step stepSize) {
                        yLabels.add(tick)
                    }
                    // When every distance is 0, niceMax is 0 and only the 0 tick exists. Adding 1
                    // gives a 0..1 km axis and keeps maxMeters from being zero.
                    if (yLabels.size < 2) yLabels.add(1)
                    val formatted = yLabels.map { "${it}km" }
                    // The top tick, in meters, becomes the scale, so each y value is normalized to
                    // 0..1 with 0 at the top because the value is inverted.
                    val maxMeters = yLabels.last().toFloat() * 1000.0f
                    val normalizedPath = Path()
                    var previousY = 0.0f
                    for (i in distances.indices) {
                        val y = 1.0f - distances[i] / maxMeters
                        if (i == 0) {
                            normalizedPath.moveTo(0.0f, y)
                        } else if (Math.abs(previousY - y) < 0.001f) {
                            normalizedPath.lineTo(i.toFloat() / (size - 1), y)
                        } else {
                            val x = i.toFloat()
                            val denom = (size - 1).toFloat()
                            // Both control points sit halfway between the two x positions, at the
                            // previous height and then the new height, which gives a smooth S step
                            // with flat tangents at each point.
                            val controlX = (x - 0.5f) / denom
                            normalizedPath.cubicTo(controlX, previousY, controlX, y, x / denom, y)
                        }
                        previousY = y
                    }
                    chart = TrackChart(normalizedPath, labels, formatted)
                }
                downstream.emit(chart)
            }
            7 -> {
                val it = o as? OneDay
                if (it != null) {
                    downstream.emit(it)
                }
            }
            8 -> {
                o as ResourceKey
                // Emits only the today tab, or a OneDay whose epochDay matches the current local
                // date; other keys are dropped.
                if (o == TodayTab.TODAY ||
                    o is OneDay && o.epochDay == LocalDate.now().toEpochDay().toInt()
                ) {
                    downstream.emit(o)
                }
            }
            9 -> {
                // Only areas at level 7 are listed. When there are none, an empty section list is
                // emitted instead of a section with no names.
                val filtered = (o as List<AdminAreaBean>).filter { it.level == 7 }
                var sections: List<MapLightBean> = emptyList()
                if (filtered.isNotEmpty()) {
                    val mapped = filtered.map { it.name }
                    sections = listOf(MapLightBean(0, "已点亮城市", mapped))
                }
                downstream.emit(sections)
            }
            10 -> {
                val areas = o as List<AdminAreaBean>
                var sections: List<MapLightBean> = emptyList()
                if (areas.isNotEmpty()) {
                    val mapped = areas.map { it.name }
                    // Unlike mode 9, this branch does no level filtering; every area's name is
                    // listed.
                    sections = listOf(MapLightBean(1, "已点亮省份", mapped))
                }
                downstream.emit(sections)
            }
            11 -> {
                val mapper = mutableSetOf<String>().run {
                    for (bean in o as List<AdminAreaBean>) {
                        // City-level codes are folded into the code used for the map region
                        val code = if (bean.level != 7) {
                            null
                        } else {
                            when (val adcode = bean.adcode) {
                                110100 -> 110000
                                120100 -> 120000
                                310100 -> 310000
                                500100 -> 500000
                                659000 -> 659010
                                659100 -> 659011
                                659300 -> 659012
                                810100 -> 810000
                                820100 -> 820000
                                in 710000..719999 -> 710000
                                else -> adcode
                            }
                        }?.toString()
                        if (code != null) {
                            // The set keeps the codes free of duplicates when several cities map
                            // to the same code.
                            add(code)
                        }
                    }
                    this
                }.toList()
                // An empty result is replaced by MapDefaults.EMPTY_FILTERS, so the downstream
                // never receives an empty list here.
                val it = if (mapper.isEmpty()) MapDefaults.EMPTY_FILTERS else mapper
                downstream.emit(it)
            }
            12 -> {
                // LinkedHashSet removes duplicate area codes while keeping the first-seen order,
                // and blank codes are skipped.
                val list = LinkedHashSet(
                    (o as List<AdminAreaBean>).mapNotNull { bean -> bean.areaCode.takeIf { it.isNotEmpty() } }
                ).toList()
                val it = if (list.isEmpty()) MapDefaults.EMPTY_FILTERS else list
                downstream.emit(it)
            }
            13 -> {
                val num = (o as Number).toInt()
                if (num > 0) {
                    // The original number is emitted, not its Int conversion, and only when it is
                    // positive.
                    downstream.emit(o)
                }
            }
            14 -> {
                if ((o as Number).toInt() > 0) {
                    downstream.emit(o)
                }
            }
            15 -> {
                val latLng = o as LatLng
                var str = ""
                // Invalid coordinates skip the network call and emit an empty string.
                if (!LatLngChecks.isInvalid(latLng)) {
                    val query = ReverseGeocodingRequest(latLng.latitude, latLng.longitude, 1928).toQuery()
                    val address: String? = try {
                        val response = GeoClient.fetch(query)
                        if (response.g()) {
                            val body = response.g!!
                            val source = body.v0()
                            val bean = JsonParser.instance.a(ReverseGeocodeBean::class.java)
                                .a(V9.v_2(source)) as ReverseGeocodeBean?
                            bean?.result?.formattedAddress
                        } else {
                            null
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Any failure other than cancellation, including a failed request or a
                        // parse error, gives no address, and the empty string is emitted.
                        null
                    }
                    if (address != null) {
                        str = address
                    }
                }
                downstream.emit(str)
            }
            16 -> {
                // Rounds to the nearest integer; roundToInt throws when the value is NaN.
                val integer = (o as Number).toFloat().roundToInt()
                downstream.emit(integer)
            }
            17 -> {
                val list3 = (o as List<Number>).map { id ->
                    MotionType.ALL.first { it.id == id.toInt() }
                }
                downstream.emit(list3)
            }
            18 -> collectFlow(o as Flow<Any?>)
            19 -> {
                // Null values are dropped; all others pass through unchanged.
                o?.let {
                    downstream.emit(it)
                }
            }
            20 -> filterState(o)
            21 -> computeAzimuth(o)
            22 -> filterFlag(o)
            23 -> combineFlows(o)
            else -> {
                (o as Pair<*, *>).second?.let {
                    downstream.emit(it)
                }
            }
        }
    }
}
