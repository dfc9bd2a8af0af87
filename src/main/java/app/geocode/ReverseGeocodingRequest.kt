/*
 * Builds the signed query URL for a reverse-geocoding request of one point within a radius.
 * buildUrl resolves the coordinate type, writes fixed parameters in insertion order, appends the
 * auth token and phone info, signs that string with AppMD5, and only then prefixes the base URL
 * and '?'. The private option fields are constants, so instances differ only by lat, lng and
 * radius, and hashCode and toString include the constants alongside those three.
 */
package app.geocode

import app.coordinate.CoordinateUtils
import com.baidu.mapapi.http.HttpClient
import com.baidu.mapsdkplatform.comjni.util.AppMD5

data class ReverseGeocodingRequest(
    val lat: Double,
    val lng: Double,
    val radius: Int = 1000,
) {
    /**
     * Empty here, so buildUrl picks the coordinate type from the location on every call.
     */
    private val _coordinateType: String = ""
    private val _extensionsPoi = false
    private val _extensionsTown = false
    private val _extensionsRoad = false
    private val _poiType = ""
    private val _language = "zh-CN"
    private val _languageAuto = "1"

    fun buildUrl(): String {
        val builder = StringBuilder()

        // For example, a point that CoordinateUtils.isInChina reports as inside gets gcj02ll for
        // both coordtype and ret_coordtype; any other point gets wgs84ll.
        val coordTypeResolved = if (_coordinateType.isEmpty()) {
            if (CoordinateUtils.isInChina(lat, lng)) "gcj02ll" else "wgs84ll"
        } else {
            _coordinateType
        }

        // buildMap keeps insertion order, so the query string and the signed text follow the order
        // of the puts below.
        val paramMap = buildMap<String, String>(24) {
            put("location", "$lat,$lng")
            put("coordtype", coordTypeResolved)
            put("ret_coordtype", coordTypeResolved)
            put("page_index", "0")
            put("page_size", "1")
            put("pois", "0")
            put("extensions_poi", "0")
            // Booleans are written as the text true or false.
            put("extensions_town", _extensionsTown.toString())
            put("extensions_road", _extensionsRoad.toString())
            if (_poiType.isNotEmpty()) {
                put("poi_types", _poiType)
            }
            put("language", _language)
            put("language_auto", _languageAuto)
            put("output", "json")
            put("from", "android_map_sdk")
            put("latest_admin", "1")
            put("radius", radius.toString())
        }

        var firstParam = true
        for ((key, value) in paramMap) {
            if (firstParam) {
                firstParam = false
            } else {
                builder.append('&')
            }

            builder.append(key)
            builder.append('=')
            builder.append(AppMD5.encodeUrlParamsValue(value))
        }

        // The token is appended after the parameters; the phone info string is appended as
        // returned, without encoding.
        builder.append("&token=")
        builder.append(AppMD5.encodeUrlParamsValue(HttpClient.getAuthToken()))
        builder.append(HttpClient.getPhoneInfo())

        // The signature covers everything written so far, but not the base URL and '?', which are
        // inserted afterwards.
        val signInput = builder.toString()
        val sign = AppMD5.getSignMD5String(signInput)
        builder.append("&sign=")
        builder.append(sign)

        builder.insert(0, '?')
        builder.insert(
            0,
            System.getProperty("zujimap.baidu.baseUrl", "http://localhost:8081") + "/sdkproxy/v2/lbs_androidsdk/reverse_geocoding/v3"
        )

        return builder.toString()
    }

    // covers the fixed request options as well, together with page 0 and page size 1
    override fun hashCode(): Int {
        // The generated equals compares only lat, lng and radius; the extra terms are constants,
        // so equal requests still hash alike.
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + radius
        result = 31 * result + _coordinateType.hashCode()
        result = 31 * result + _extensionsPoi.hashCode()
        result = 31 * result + _extensionsTown.hashCode()
        result = 31 * result + _extensionsRoad.hashCode()
        result = 31 * result + _poiType.hashCode()
        result = 31 * result + _language.hashCode()
        result = 31 * result + _languageAuto.hashCode()
        result = 31 * result + 0
        result = 31 * result + 1
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ReverseGeocoding(lat=")
        sb.append(lat)
        sb.append(", lng=")
        sb.append(lng)
        sb.append(", radius=")
        sb.append(radius)
        sb.append(", coordinateType=")
        sb.append(_coordinateType)
        sb.append(", extensionsPoi=")
        sb.append(_extensionsPoi)
        sb.append(", extensionsTown=")
        sb.append(_extensionsTown)
        sb.append(", extensionsRoad=")
        sb.append(_extensionsRoad)
        sb.append(", poiType=")
        sb.append(_poiType)
        sb.append(", language=")
        sb.append(_language)
        sb.append(", languageAuto=")
        sb.append(_languageAuto)
        sb.append(", page=0")
        sb.append(", pageSize=1)")
        return sb.toString()
    }
}
