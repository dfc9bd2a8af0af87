/*
 * Routes map callbacks by kind. With kind 0 the target is a MapDelegate, and touches, status
 * changes, clicks and long presses go to its listeners. Any other kind leaves every method idle
 * except onMapStatus, which treats the target as a MotionManager and refreshes its scale bar and
 * zoom buttons. parseMarkerResponse turns a dataset item of type 90909 into a selected marker,
 * converting between map and screen points through CoordUtil and the map projection to place its
 * info window.
 */
package app.dispatch2

import android.graphics.Point
import android.view.MotionEvent
import app.mapscreen.MapScreenBinding
import com.baidu.mapapi.model.CoordUtil
import com.baidu.mapsdkplatform.comapi.map.i_2
import com.baidu.platform.comapi.basestruct.GeoPoint
import com.baidu.platform.comjni.map.basemap.AppBaseMap
import java.util.AbstractMap
import org.json.JSONException
import org.json.JSONObject

/**
 * target must match kind, a MapDelegate for 0 and a MotionManager otherwise; it is only cast when
 * a method runs.
 */
class MapEventHandler(val kind: Int, val target: Any) {
    fun onTouch(event: MotionEvent?) {
        when (kind) {
            0 -> {
                val listener = (target as MapDelegate).touchListener
                if (listener != null) {
                    listener.callback.invoke(event)
                }
            }
        }
    }

    fun onStatusChanged(stat: i_2?) {
        when (kind) {
            0 -> {
                val bm = target as MapDelegate
                if (bm.statusListener != null) {
                    // The status listener does nothing when a status change starts
                    MapEventDispatcher.fromStatus(stat)
                }
            }
        }
    }

    /**
     * Returns true only when the first dataset item has ty 90909, its marker_id has no open info
     * window, and a matching MarkerItem exists that shows info windows. Example:
     * {"dataset":[{"ty":90909,"marker_id":"m1"}]} with an unopened MarkerItem "m1" selects it and
     * shows its window. A null or malformed response ends in false.
     */
    fun parseMarkerResponse(response: String?): Boolean {
        when (kind) {
            0 -> {
                val bm = target as MapDelegate
                var isStarted = false
                try {
                    val jSONArray = JSONObject(response).optJSONArray("dataset")
                    if (jSONArray == null) {
                        return false
                    }
                    val optJSONObject = jSONArray.optJSONObject(0)
                    if (optJSONObject == null || optJSONObject.optInt("ty") != 90909) {
                        return false
                    }
                    val optString = optJSONObject.optString("marker_id")
                    // A marker whose id is already a key here is left alone, and the method
                    // returns false.
                    val markerIds = (bm.infoWindows as AbstractMap<*, *>).keys
                    if (markerIds.isEmpty() || !markerIds.contains(optString)) {
                        var marker: MarkerItem? = null
                        // Linear search that stops at the first MarkerItem whose id matches.
                        for (overlay in bm.items) {
                            if (overlay is MarkerItem) {
                                if (overlay.id == optString) {
                                    marker = overlay
                                    break
                                }
                            }
                        }
                        if (marker == null) {
                            return isStarted
                        }
                        if (marker.showsInfoWindow) {
                            bm.selectedMarker = marker
                            val bb = bm.mapBridge
                            val position = marker.position
                            val controller = bb.controller as com.baidu.mapsdkplatform.comapi.map.a_2?
                            // Screen location of the marker, or null when the map is not ready
                            val point: Point?
                            if (position != null && controller != null) {
                                val geoPoint = CoordUtil.ll2mc(position)
                                val projection = (controller.o.g() as N6.o_2).getProjection() as N6.t_2
                                val screenPoint = com.baidu.platform.comapi.basestruct.Point(0, 0)
                                val baseMap: AppBaseMap? = projection.a.e
                                if (baseMap != null) {
                                    // Mercator coordinates are truncated to Int before the native
                                    // call; a null or unparsable answer leaves screenPoint at (0,
                                    // 0).
                                    val q = baseMap.GeoPtToScrPoint(geoPoint.longitude.toInt(), geoPoint.latitude.toInt())
                                    if (q != null) {
                                        try {
                                            val f7 = JSONObject(q)
                                            screenPoint.setIntX(f7.getInt("scrx"))
                                            screenPoint.setIntY(f7.getInt("scry"))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                                point = Point(screenPoint.getIntX(), screenPoint.getIntY())
                            } else {
                                point = null
                            }
                            // The info window is anchored 60 pixels above the marker
                            val anchor = Point(point!!.x, point.y - 60)
                            // The raised screen point is turned back into a map position, so the
                            // 60-pixel lift stays fixed on screen while its geographic size
                            // changes with zoom.
                            val latLng = bm.mapBridge.fromScreenLocation(anchor)
                            bm.selectedMarker!!.setInfoWindowPosition(latLng)
                            val infoWindowContainer = bm.infoWindowHost
                            infoWindowContainer?.show(bm.selectedMarker!!)
                            isStarted = true
                        }
                    }
                    return isStarted
                } catch (e: Exception) {
                    return false
                }
            }
        }
        return false
    }

    fun resetZoomState() {
        when (kind) {
            0 -> {
            }

            else -> {
            }
        }
    }

    /**
     * Whenever a listener exists, isMoving is cleared even if the status cannot be converted; only
     * a non-null event updates mapStatus and invokes onMapStatusChangeFinish.
     */
    fun onMapStatus(status: i_2?) {
        when (kind) {
            0 -> {
                val event = MapEventDispatcher.fromStatus(status)
                val listener = (target as MapDelegate).statusListener
                if (listener != null) {
                    val binding = listener.target as MapScreenBinding
                    binding.state.isMoving.value = false
                    if (event != null) {
                        val state = binding.state
                        state.mapStatus.value = event
                        (binding.callbacks.onMapStatusChangeFinish.value as (Any?) -> Any?).invoke(event)
                    }
                }
            }

            else -> {
                val motionManager = target as MotionManager
                val mapView = motionManager.mapView
                if (mapView == null || mapView.getController() == null) {
                    return
                }
                // The level is clamped to the range E to D; for example, with E = 4 and D = 21, a
                // level of 22.3 becomes 21.
                var f = mapView.getZoomLevel()
                if (f < mapView.getController().E) {
                    f = mapView.getController().E
                } else if (f > mapView.getController().D) {
                    f = mapView.getController().D
                }
                // The scale bar is rebuilt only when the clamped level differs from the one last
                // shown, and lastZoomLevel changes only here.
                if (Math.abs(motionManager.lastZoomLevel - f) > 0.0f) {
                    // The distance for the rounded level, divided by k(), gives the bar width, and
                    // half of it pads each side. Example: 2500 with k() = 10 gives 250, padding
                    // 125 per side, and integer division makes the label " 2公里 "; values under
                    // 1000 show in 米.
                    val integer = MotionManager.scaleDistances.get(Math.round(f)) as Int
                    val intValue = integer
                    val requireNonNull = (intValue / mapView.getController().k()).toInt()
                    val view = motionManager.scaleView
                    if (view != null) {
                        val i = requireNonNull / 2
                        view.setPadding(i, 0, i, 0)
                    }
                    val format =
                        if (intValue >= 1000) String.format(" %d公里 ", intValue / 1000) else String.format(
                            " %d米 ",
                            integer
                        )
                    val textView = motionManager.scaleText
                    textView?.text = format
                    val textView2 = motionManager.scaleTextShadow
                    textView2?.text = format
                    motionManager.lastZoomLevel = f
                }
                // Buttons are toggled only when the controls' i flag is set: zoom out stays
                // enabled while l().a is above the base map's b, zoom in while it is below a.
                motionManager.zoomControls?.apply {
                    if (i) {
                        val i2 = mapView.getBaseMap().l().a
                        setIsZoomOutEnabled(i2 > mapView.getBaseMap().b)
                        setIsZoomInEnabled(i2 < mapView.getBaseMap().a)
                    }
                }
                // Layout is requested on every call, even when the level did not change.
                motionManager.requestLayout()
            }
        }
    }

    /**
     * In kind 0 the point is converted from Mercator to latitude/longitude and passed to
     * onMapClick, not to a centre-change callback.
     */
    fun onCenterChanged(point: GeoPoint?) {
        when (kind) {
            0 -> {
                val bm = target as MapDelegate
                val clickListener = bm.clickListener
                if (clickListener != null) {
                    val latLng = CoordUtil.mc2ll(point)
                    ((clickListener.binding as MapScreenBinding).callbacks.onMapClick.value as (Any?) -> Any?).invoke(latLng)
                }
            }
        }
    }

    /**
     * Converted the same way as in onCenterChanged, then passed to the long-click callback; other
     * kinds ignore it.
     */
    fun onLongPress(geoPoint: GeoPoint?) {
        when (kind) {
            0 -> {
                val bm = target as MapDelegate
                val listener = bm.longClickListener
                if (listener != null) {
                    val latLng = CoordUtil.mc2ll(geoPoint)
                    listener.callback.invoke(latLng)
                }
            }
        }
    }
}
