/*
 * Packs many one-argument map and navigation callbacks into one function object, with kind
 * choosing the callback. Each branch casts its argument to the type that callback expects. Some
 * branches then return a derived value: a negated or wrapped Int, a MapController2 built from a
 * map status, a MarkerState at a coordinate, or a navigation builder with singleTop set. The rest
 * only check the type and return Unit or false. An argument of another type, or null where a
 * non-null type is cast, throws at the cast.
 */
package app.footprint

import android.view.MotionEvent
import app.dialog.IntWrapper
import com.baidu.mapapi.map.MapPoi as DataItem
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import app.map.event.ItemEvent
import app.map.overlay.MapController2
import app.map.state.ItemState
import app.navigation.NavBuilderConfig
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState

class MapLambdaDispatcher(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as NavBuilderConfig).singleTop = true
                return Unit
            }
            // Negation turns 120 into -120, but Int.MIN_VALUE stays unchanged because of overflow.
            1 -> return -(value as Int)
            2 -> return -(value as Int)
            3 -> return value as Int
            4 -> return -(value as Int)
            5 -> return -(value as Int)
            6 -> return IntWrapper(value as Int)
            7 -> {
                // Cast-only branches accept the value, do nothing with it and return Unit.
                value as MapEventDispatcher
                return Unit
            }
            8 -> {
                value as MapEventDispatcher
                return Unit
            }
            9 -> {
                value as MotionEvent
                return Unit
            }
            10 -> {
                value as LatLng
                return Unit
            }
            11 -> {
                value as LatLng
                return Unit
            }
            12 -> {
                value as DataItem
                return Unit
            }
            13 -> return MapController2(value as MapEventDispatcher)
            14 -> {
                value as MotionEvent
                return Unit
            }
            15 -> {
                value as LatLng
                return Unit
            }
            16 -> {
                value as LatLng
                return Unit
            }
            17 -> {
                value as MapEventDispatcher
                return Unit
            }
            18 -> {
                value as MapEventDispatcher
                return Unit
            }
            19 -> {
                value as DataItem
                return Unit
            }
            20 -> {
                value as LatLng
                return Unit
            }
            21 -> {
                value as LatLng
                return Unit
            }
            22 -> {
                value as LatLng
                return Unit
            }
            23 -> {
                value as LatLng
                return Unit
            }
            24 -> {
                value as Marker
                // Marker and polyline branches return false instead of Unit.
                return false
            }
            25 -> return MarkerState(value as LatLng)
            26 -> {
                value as Polyline
                return false
            }
            27 -> {
                value as Polyline
                return false
            }
            28 -> {
                value as ItemEvent
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28 ends up here and expects an ItemState.
                value as ItemState
                return Unit
            }
        }
    }

}
