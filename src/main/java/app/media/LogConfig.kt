/*
 * Holds the global log threshold and pure coordinate helpers, plus a builder for an intent that
 * opens the app's store page. The helpers cover geohash encoding, conversion between WGS-84 and
 * GCJ-02, and route simplification. Both conversions share outOfChina and the
 * transformLat/transformLng offset functions, evaluated at offsets from longitude 105 and latitude
 * 35. simplifyRoute seeds the result with the endpoints and lets the recursive simplifySegment
 * insert the kept interior points between them, in order.
 */
package app.media

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.baidu.mapapi.model.LatLng
import app.context.AppContext

object LogConfig {
    /**
     * Messages elsewhere are logged when their level compares at or above this value; it starts at
     * Warn.
     */
    @JvmField
    var logLevel: LogLevel = LogLevel.Warn

    @JvmField
    val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray()

    /**
     * Bit masks for the five bits of a geohash character, most significant first.
     */
    @JvmField
    val BITS = intArrayOf(16, 8, 4, 2, 1)

    // Encodes a position as an 8-character geohash, longitude bit first.
    @JvmStatic
    fun encodeGeoHash(latitude: Double, longitude: Double): String {
        // Eight characters of five bits give 40 bits, alternating between longitude and latitude,
        // so each axis is halved 20 times. A value equal to the midpoint goes to the lower half:
        // longitude 0 yields a 0 first bit.
        val builder = StringBuilder()
        var minLat = -90.0
        var maxLat = 90.0
        var minLng = -180.0
        var maxLng = 180.0
        var evenBit = true
        var ch = 0
        var bit = 0
        while (builder.length < 8) {
            if (evenBit) {
                val mid = (minLng + maxLng) / 2.0
                if (longitude > mid) {
                    ch = ch or BITS[bit]
                    minLng = mid
                } else {
                    maxLng = mid
                }
            } else {
                val mid = (minLat + maxLat) / 2.0
                if (latitude > mid) {
                    ch = ch or BITS[bit]
                    minLat = mid
                } else {
                    maxLat = mid
                }
            }
            evenBit = !evenBit
            // After the fifth bit, the accumulated index selects a base-32 character and the
            // accumulator resets.
            if (bit >= 4) {
                builder.append(BASE32[ch])
                ch = 0
                bit = 0
            } else {
                bit++
            }
        }
        return builder.toString()
    }

    // Reverses the GCJ-02 offset by subtracting the offset computed at the given point.
    @JvmStatic
    fun gcj02ToWgs84(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) {
            return doubleArrayOf(lng, lat)
        }
        // The offset is evaluated at the input point, which already carries the offset, and then
        // subtracted, since lng * 2 - (lng + lngOffset) equals lng - lngOffset. This single step
        // therefore inverts wgs84ToGcj02 only approximately.
        val x = lng - 105.0
        val y = lat - 35.0
        val dLat = transformLat(x, y)
        val dLng = transformLng(x, y)
        val radLat = lat / 180.0 * Math.PI
        val sin = Math.sin(radLat)
        val magic = 1 - 0.006693421622965943 * sin * sin
        val sqrtMagic = Math.sqrt(magic)
        val lngOffset = dLng * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * Math.PI)
        return doubleArrayOf(
            lng * 2 - (lng + lngOffset),
            lat * 2 - (lat + dLat * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * Math.PI))
        )
    }

    @JvmStatic
    fun currentLogLevel(): LogLevel = logLevel

    @JvmStatic
    fun buildMarketIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val pm = AppContext.get().packageManager

        // Points the shared intent at a store scheme and, if an activity resolves, pins its
        // package; a failed attempt leaves the data changed but the package unset.
        fun tryResolve(data: String): Boolean {
            intent.data = Uri.parse("${data}com.iq.zujimap")
            val name = intent.resolveActivity(pm) ?: return false
            intent.setPackage(name.packageName)
            return true
        }

        // A null brand falls through to the generic fallback; for some brands two store schemes
        // are tried in order.
        when (Build.BRAND?.lowercase() ?: "") {
            "huawei", "华为" -> {
                if (tryResolve("appmarket://details?id=")) return intent
                if (tryResolve("honormarket://details?id=")) return intent
            }

            "zuk", "lenovo" -> { // 联想
                if (tryResolve("lenovomarket://details?id=")) return intent
            }

            "vivo", "iqoo" -> {
                if (tryResolve("vivomarket://details?id=")) return intent
            }

            "oppo", "oneplus", "realme" -> {
                if (tryResolve("oppomarket://details?packagename=")) return intent
            }

            "honor" -> {
                if (tryResolve("honormarket://details?id=")) return intent
                if (tryResolve("appmarket://details?id=")) return intent
            }

            "xiaomi", "小米", "redmi", "blackshark", "meitu" -> {
                // This branch sets the resolved component itself rather than only the package.
                intent.data = Uri.parse("market://details?id=com.iq.zujimap")
                val name = intent.resolveActivity(pm)
                if (name != null) {
                    intent.component = name
                    return intent
                }
            }
        }
        // Generic market URI with no package set, replacing whatever data a failed attempt left
        // behind.
        intent.data = Uri.parse("market://details?id=com.iq.zujimap")
        return intent
    }

    // True when the point lies outside the area where the GCJ-02 offset applies.
    @JvmStatic
    fun outOfChina(lng: Double, lat: Double): Boolean {
        // Rectangle test with strict comparisons, so points exactly on an edge count as inside and
        // are converted.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    @JvmStatic
    fun simplifyRoute(points: List<LatLng>, toleranceMeters: Double): List<LatLng> {
        // Lists of two or fewer points, and tolerances of zero or less, come back as the same list
        // object, unchanged.
        if (points.size > 2 && !(toleranceMeters <= 0.0)) {
            // Squared to match simplifySegment, whose squared distances are taken directly from
            // latitude and longitude differences.
            val sqTolerance = toleranceMeters * toleranceMeters
            if (points.size > 2) {
                val last = points.size - 1
                val result = ArrayList<LatLng>()
                result.add(points[0])
                simplifySegment(points, 0, last, sqTolerance, result)
                result.add(points[last])
                return result
            }
        }
        return points
    }

    // Douglas-Peucker step: keeps the point farthest from the segment first..last if it exceeds the tolerance.
    @JvmStatic
    fun simplifySegment(points: List<LatLng>, first: Int, last: Int, sqTolerance: Double, result: ArrayList<LatLng>) {
        // Starting maxSqDist at the tolerance means only a point strictly beyond it can be chosen;
        // otherwise index stays 0 and is not used.
        var index = 0
        var maxSqDist = sqTolerance
        for (i in first + 1 until last) {
            val point = points[i]
            val start = points[first]
            val end = points[last]
            var latitude = start.latitude
            var longitude = start.longitude
            val endLatitude = end.latitude
            val dLat = endLatitude - latitude
            val endLongitude = end.longitude
            val dLng = endLongitude - longitude
            if (dLat != 0.0 || dLng != 0.0) {
                val latPart = (point.latitude - latitude) * dLat
                // t is the projection of the point onto the segment, clamped to its ends: above 1
                // the end is nearest, at 0 or below the start is. A zero-length segment measures
                // from the start.
                val t = ((point.longitude - longitude) * dLng + latPart) / (dLng * dLng + dLat * dLat)
                if (t > 1.0) {
                    longitude = endLongitude
                    latitude = endLatitude
                } else if (t > 0.0) {
                    latitude += dLat * t
                    longitude = dLng * t + longitude
                }
            }
            val diffLat = point.latitude - latitude
            val diffLng = point.longitude - longitude
            val sqDist = diffLng * diffLng + diffLat * diffLat
            if (sqDist > maxSqDist) {
                maxSqDist = sqDist
                index = i
            }
        }
        if (maxSqDist > sqTolerance) {
            // Recursing left, adding the split point and then recursing right keeps the output in
            // the original order; a side with no interior points is skipped.
            if (index - first > 1) {
                simplifySegment(points, first, index, sqTolerance, result)
            }
            result.add(points[index])
            if (last - index > 1) {
                simplifySegment(points, index, last, sqTolerance, result)
            }
        }
    }

    @JvmStatic
    fun transformLat(x: Double, y: Double): Double {
        // Polynomial plus sine terms in x and y, the offsets from longitude 105 and latitude 35,
        // giving a latitude offset that callers scale to degrees.
        val x2 = x * 2.0
        var ret = Math.sqrt(Math.abs(x)) * 0.2 + (0.1 * x * y + (y * 0.2 * y + (y * 3.0 + (-100.0 + x2))))
        ret = (Math.sin(x2 * Math.PI) * 20.0 + Math.sin(6.0 * x * Math.PI) * 20.0) * 2.0 / 3.0 + ret
        val yPi = y * Math.PI
        ret = (Math.sin(y / 3.0 * Math.PI) * 40.0 + Math.sin(yPi) * 20.0) * 2.0 / 3.0 + ret
        return (Math.sin(yPi / 30.0) * 320.0 + Math.sin(y / 12.0 * Math.PI) * 160.0) * 2.0 / 3.0 + ret
    }

    @JvmStatic
    fun transformLng(x: Double, y: Double): Double {
        // Same shape as transformLat but with its own coefficients, giving the longitude offset.
        val x01 = x * 0.1
        var ret = Math.sqrt(Math.abs(x)) * 0.1 + (x01 * y + (x01 * x + (y * 2.0 + (x + 300.0))))
        ret = (Math.sin(x * 2.0 * Math.PI) * 20.0 + Math.sin(6.0 * x * Math.PI) * 20.0) * 2.0 / 3.0 + ret
        ret = (Math.sin(x / 3.0 * Math.PI) * 40.0 + Math.sin(x * Math.PI) * 20.0) * 2.0 / 3.0 + ret
        return (Math.sin(x / 30.0 * Math.PI) * 300.0 + Math.sin(x / 12.0 * Math.PI) * 150.0) * 2.0 / 3.0 + ret
    }

    @JvmStatic
    fun wgs84ToGcj02(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) {
            return doubleArrayOf(lng, lat)
        }
        val x = lng - 105.0
        val y = lat - 35.0
        val dLat = transformLat(x, y)
        val dLng = transformLng(x, y)
        val radLat = lat / 180.0 * Math.PI
        val sin = Math.sin(radLat)
        val magic = 1 - 0.006693421622965943 * sin * sin
        val sqrtMagic = Math.sqrt(magic)
        // Offsets are scaled to degrees; the longitude term is also divided by the cosine of the
        // latitude, so it grows toward the poles.
        return doubleArrayOf(
            lng + dLng * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * Math.PI),
            lat + dLat * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * Math.PI)
        )
    }
}
