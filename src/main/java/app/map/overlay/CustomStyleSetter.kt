/*
 * Applies one map-view setting, chosen by kind when the object is built, each time it is invoked
 * with a new value. Kind 0 treats the value as a custom style id. It applies any locally stored
 * style at once, then either reports a network error to the callback or builds a signed query and
 * requests the style JSON, handing the response to a loader-side handler. A null or empty id turns
 * custom styling off. Kinds 1 and 2 toggle the visibility of two child views, and any other kind
 * sets the logo position.
 */
package app.map.overlay

import G5.G_2
import G5.j
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.baidu.mapapi.NetworkUtil
import com.baidu.mapapi.http.HttpClient
import com.baidu.mapsdkplatform.comapi.util.SyncSysInfo
import com.baidu.mapsdkplatform.comjni.util.AppMD5
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomStyleSetter(
    val mapView: G_2,
    val kind: Int
) : (MapStateBinder, Any?) -> Unit {
    override fun invoke(binder: MapStateBinder, value: Any?) {
        when (kind) {
            0 -> {
                // The cast accepts null, and both null and an empty string fall to the else
                // branch, which disables custom styling.
                val styleId = value as String?
                var count = 0
                if (styleId != null && styleId.length != 0) {
                    val options = x6.b_2()
                    options.a = styleId
                    val customStyleId = options.a
                    if (customStyleId != null && !customStyleId.isEmpty()) {
                        val styleLoader = com.baidu.mapsdkplatform.comapi.map.d_2.a
                        val context = mapView.l
                        val callback = G6.b_2(mapView, options)
                        var localStylePath: String? =
                            com.baidu.mapsdkplatform.comapi.map.e_2.b(context, customStyleId)
                        var query: String? = null
                        // When e_2.e returns false for the stored path, the path becomes null, so
                        // both the map and the network-error callback receive null instead.
                        if (!com.baidu.mapsdkplatform.comapi.map.e_2.e(localStylePath)) {
                            localStylePath = null
                        }
                        G_2.a(mapView, localStylePath, options)
                        mapView.v = true
                        // Offline, no request is sent; the callback gets the error name together
                        // with whatever local path survived above.
                        if (!NetworkUtil.isNetworkAvailable(context)) {
                            val error = HttpClient.HttpStateError.NETWORK_ERROR
                            callback.i(error.name, localStylePath)
                        } else if (!TextUtils.isEmpty(customStyleId)) {
                            var url = ""
                            if (context != null) {
                                var md5 = ""
                                // The cache is read as a JSON array of objects keyed by style id,
                                // and the first non-empty match supplies the md5. Malformed JSON
                                // or no match leaves md5 empty, so the request carries md5= with
                                // no value.
                                val cachedStyles = com.baidu.mapsdkplatform.comapi.map.e_2.a(context)
                                try {
                                    val array = JSONArray(cachedStyles)
                                    val length = array.length()
                                    for (index in 0 until length) {
                                        val found = (array.opt(index) as JSONObject).optString(customStyleId)
                                        if (!TextUtils.isEmpty(found)) {
                                            md5 = found
                                            break
                                        }
                                    }
                                } catch (e: JSONException) {
                                }
                                // LinkedHashMap keeps insertion order, so the query always lists
                                // style_id, type, md5 and token in that order, and the signed text
                                // depends on that order.
                                val params = LinkedHashMap<String, String?>()
                                params["style_id"] = customStyleId
                                params["type"] = "publish"
                                params["md5"] = md5
                                params["token"] = SyncSysInfo.getAuthToken()
                                if (!params.isEmpty()) {
                                    val builder = StringBuilder()
                                    for (key in params.keys) {
                                        val encoded = AppMD5.encodeUrlParamsValue(params[key])
                                        // Only the first pair skips the leading &, giving
                                        // style_id=<id>&type=publish&md5=<md5>&token=<token> with
                                        // each value URL-encoded.
                                        if (count == 0) {
                                            builder.append(key)
                                            builder.append("=")
                                            builder.append(encoded)
                                        } else {
                                            builder.append("&").append(key).append("=").append(encoded)
                                        }
                                        count++
                                    }
                                    query = builder.toString()
                                }
                                // Phone info is appended straight after the last pair, and sign is
                                // the MD5 of that whole string, so the request carries exactly the
                                // signed text followed by &sign=.
                                val unsigned = "$query${SyncSysInfo.getPhoneInfo()}"
                                val signedQuery = "$unsigned&sign=${AppMD5.getSignMD5String(unsigned)}"
                                url = com.baidu.mapsdkplatform.comapi.map.e_2.c(
                                    "api.map.baidu.com/sdkproxy/v2/lbs_androidsdk/custom/v2/getjsonstyle"
                                ) + "?" + signedQuery
                            }
                            // url stays empty only when context is null, because every other path
                            // assigns it; in that case only an error is logged and no request goes
                            // out.
                            if (TextUtils.isEmpty(url)) {
                                Log.e("c", "build request url failed")
                            } else {
                                styleLoader.a.get(
                                    url,
                                    com.baidu.mapsdkplatform.comapi.map.b_2(styleLoader, context, customStyleId, callback)
                                )
                            }
                        }
                    }
                } else {
                    mapView.setMapCustomStyleEnable(false)
                }
            }
            1 -> {
                val visible = value as Boolean
                val controlView = mapView.e
                // When i is false, the requested visibility is ignored and the view keeps its
                // current state.
                if (controlView.i) {
                    controlView.setVisibility(if (visible) View.VISIBLE else View.GONE)
                }
            }
            2 -> mapView.h.setVisibility(if (value as Boolean) View.VISIBLE else View.GONE)
            else -> mapView.setLogoPosition(value as j)
        }
    }
}
