/*
 * Routes values from a suspend collector callback to different receivers, chosen by the kind
 * number and cast from the untyped target. h is the single entry point: each kind casts target,
 * and usually value, to the type it expects, so a kind paired with the wrong target or value fails
 * with a ClassCastException. Some kinds delegate to the helper methods above it, which also rely
 * on target being cast to a particular type. The secondary constructor fixes kind 12, which hands
 * every value to the channel's j.
 */
package app.map.handlers

import A3.d_2
import app.account.LoginViewModel2 as AccountViewModel
import app.account.UpdateCountryCode2 as ChangeCountryCode
import app.account.LoginViewModel
import app.account.UpdateCountryCode
import app.map.callback.StyleLoadCallback
import app.map.track.MapStyleSource
import app.media.LogConfig
import app.media.LogLevel
import D2.i0_2
import H0.G0_2
import Qa.y_2
import android.os.Build
import android.util.Log
import android.view.View
import com.iq.zujimap.bean.CountryCode
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.F_2
import com.mapbox.maps.StylePropertyValueKind
import com.tencent.bugly.crashreport.CrashReport
import java.util.HashMap
import java.util.concurrent.CancellationException
import pb.L_2
import pb.q_2
import pb.x_2
import rb.A_2
import rb.t_2
import rb.w_2
import sb.e0_2
import z3.K_2
import z3.O0_2

class MapEventHandler(@JvmField val kind: Int, @JvmField val target: Any?) : sb.i_2 {

    /**
     * Kind 12 pairs with a channel target, so callers only pass the channel.
     */
    constructor(channel: A_2) : this(12, channel)

    // Completes the request's deferred with the loaded value, or with the failure.
    suspend fun completeRequest(request: Ja.a_2) {
        val deferred = request.a
        try {
            // Catching Throwable also catches CancellationException, so cancellation completes the
            // deferred with a wrapped failure instead of propagating.
            val result = ((target as Ia.d_2).o.value as Ja.b_2).a.j()
            deferred.V(result)
        } catch (e: Throwable) {
            deferred.V(q_2(e, false))
        }
    }

    /**
     * The same event reaches target.b first and target.a second; an exception from the first stops
     * delivery to the second.
     */
    suspend fun forwardEvent(event: y_2) {
        (((target as c7.a_2).b) as e0_2).h(event)
        (((target as c7.a_2).a) as i0_2).r(event)
    }

    /**
     * Only t_2 is swallowed; any other exception from j propagates to the collector.
     */
    suspend fun sendEvent(event: K_2) {
        try {
            (target as O0_2).a.j(event)
        } catch (e: t_2) {
            // the channel is closed: the event is dropped
        }
    }

    override suspend fun h(value: Any?) {
        when (kind) {
            0 -> {
                (target as d_2).d.value = value as z3.k
            }
            1 -> {
                (target as G0_2).a.k((value as Number).toFloat())
            }
            2 -> completeRequest(value as Ja.a_2)
            // The invalid flag is checked before a() is called, so an invalidated source ends the
            // collection with a CancellationException and a() is never reached.
            3 -> {
                val invalidation = (target as J3.g_2).b
                if (invalidation.a.b) {
                    throw CancellationException("PagingSource is invalid")
                }
                invalidation.a()
            }
            4 -> {
                val handwriting = target as L.q_2
                // startStylusHandwriting needs API 34 or later; on older devices this kind does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    handwriting.e().startStylusHandwriting(handwriting.a as View)
                }
            }
            5 -> {
                val userId = (value as Number).toLong()
                // The id goes to pb.A_2.y before the CrashReport call, so a failure in setUserId
                // cannot prevent it; for example 42 is reported as the string "42".
                pb.A_2.y(target as x_2, L_2.a, null, M8.t_2(userId, null), 2)
                try {
                    CrashReport.setUserId(userId.toString())
                } catch (e: Exception) {
                    // crash reporting is optional
                }
            }
            6 -> {
                val styleType = value as MapStyleSource
                // Logged only when Debug compares at or above the configured LogConfig.logLevel level.
                if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                    Log.d("FLog.Maps", "previewMapType " + styleType.name)
                }
                // A null map is reported with the same error text as an unset lateinit property;
                // otherwise the style's url is loaded with a callback of kind 1 that carries the
                // chosen style.
                val map = com.mapbox.maps.v_2.wrap((target as AnimVideoActivity).map)
                    ?: throw UninitializedPropertyAccessException("lateinit property map has not been initialized")
                map.e(styleType.url, StyleLoadCallback(1, styleType))
            }
            7 -> {
                // A null country or one with code 0 is ignored and sends no action.
                val countryCode = value as CountryCode?
                if (countryCode != null && countryCode.code != 0) {
                    (target as LoginViewModel).onAction(UpdateCountryCode(countryCode))
                }
            }
            8 -> {
                val countryCode = value as CountryCode?
                if (countryCode != null && countryCode.code != 0) {
                    (target as AccountViewModel).handleEvent(ChangeCountryCode(countryCode))
                }
            }
            9 -> {
                val collection = value as FeatureCollection?
                val style = target as F_2
                // Reads the type of the "light_up_cities" source so the matching source wrapper
                // can be built.
                val property = style.a.getStyleSourceProperty("light_up_cities", "type")
                val sourceType: String? = try {
                    when (property.a()) {
                        StylePropertyValueKind.CONSTANT -> {
                            // A constant may unwrap to null, which is kept as a null type; any
                            // non-String value throws and is caught below, yielding null.
                            val unwrapped = Z7.j.F(property.b())
                            if (unwrapped != null && unwrapped !is String) {
                                throw UnsupportedOperationException(
                                    "Requested type String doesn't match " + unwrapped.javaClass.simpleName
                                )
                            }
                            unwrapped as String?
                        }
                        StylePropertyValueKind.TRANSITION -> {
                            Z7.j.H(property.b())
                            throw IllegalArgumentException(
                                "Requested type String doesn't match " + A9.b_2::class.java.simpleName
                            )
                        }
                        StylePropertyValueKind.EXPRESSION -> {
                            Z7.j.G(property.b())
                            throw IllegalArgumentException(
                                "Requested type String doesn't match " + s9.b_2::class.java.simpleName
                            )
                        }
                        StylePropertyValueKind.UNDEFINED -> throw IllegalArgumentException("Property is undefined")
                        else -> throw UnsupportedOperationException(
                            "parsing " + property.a() + " is not supported yet"
                        )
                    }
                } catch (e: RuntimeException) {
                    // Every RuntimeException above, including the ones thrown for transition,
                    // expression and undefined values, turns into a null source type, so only a
                    // constant String can produce a source.
                    null
                }
                // Each known type string maps to a wrapper bound to the style through d; a null or
                // unrecognised type gives no source, and an unknown type is also logged.
                val source: y9.c_2? = when (sourceType) {
                    null -> null
                    "raster" -> z9.d_2("light_up_cities", 2).apply {
                        c().putAll(HashMap())
                        e().putAll(HashMap())
                        d = style
                    }
                    "vector" -> z9.d_2("light_up_cities", 3).apply {
                        c().putAll(HashMap())
                        e().putAll(HashMap())
                        d = style
                    }
                    "geojson" -> z9.a_2("light_up_cities").a().apply {
                        d = style
                    }
                    "image" -> z9.d_2("light_up_cities", 0).apply {
                        c().putAll(HashMap())
                        e().putAll(HashMap())
                        d = style
                    }
                    "raster-dem" -> z9.d_2("light_up_cities", 1).apply {
                        c().putAll(HashMap())
                        e().putAll(HashMap())
                        d = style
                    }
                    else -> {
                        b6.a_2.x("StyleSourcePlugin", "Source type: $sourceType unknown.")
                        null
                    }
                }
                // Any built source that is not a z9.c_2 is logged and dropped, so the collection
                // is applied only to a z9.c_2 source.
                val geoJsonSource: z9.c_2? = if (source !is z9.c_2) {
                    b6.a_2.z(
                        "StyleSourcePlugin",
                        "Given sourceId = light_up_cities is not requested type in getSourceAs."
                    )
                    null
                } else {
                    source
                }
                // When no suitable source exists, nothing happens and the collection is not
                // touched.
                geoJsonSource?.f(collection!!, "light_up_cities_collect")
            }
            10 -> {
                // null values are sent as the channel's null marker
                (target as w_2).d.j(value ?: tb.c_2.b)
            }
            11 -> forwardEvent(value as y_2)
            12 -> {
                (target as A_2).j(value)
            }
            // Kind 13 sends through the helper above, so events on a closed channel are dropped
            // instead of failing.
            13 -> sendEvent(value as K_2)
            else -> {
                (target as rb.j).o(value as Unit)
            }
        }
    }
}
