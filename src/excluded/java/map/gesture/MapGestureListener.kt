/*
 * Turns Android gesture callbacks into map actions: each override first forwards the event to
 * every registered listener while holding the shared lock, then, when a MapController is attached,
 * drives that controller for double-tap zoom, fling, long press and tap picking. The double-tap
 * path works as a pair. onDoubleTap stamps the controller with a time, and onDoubleTapEvent acts
 * on the finger lift only within 150 ms of that stamp. Single taps are resolved in several picking
 * passes whose results are shared through the controller flag d and the local node flag. Picked
 * objects are routed by handleBaseTap according to their "ty" code.
 */
package map.gesture

import app.dispatch2.BaseMap
import app.dispatch2.DataItem
import app.dispatch2.GestureHandle
import app.dispatch2.GroundOverlay
import app.dispatch2.MapEventDispatcher
import app.dispatch2.Marker
import app.dispatch2.MultiPoint
import app.dispatch2.MultiPointItem
import app.dispatch2.Polyline
import app.lookup.MarkerLookup
import app.map.overlay.MapStateBinder
import media.codec.BrushShape
import com.baidu.platform.comapi.basestruct.GeoPoint
import com.baidu.platform.comapi.bmsdk.BmLayer
import com.baidu.platform.comapi.map.MapController
import com.baidu.platform.comapi.util.SysOSUtil
import com.baidu.platform.comjni.map.basemap.AppBaseMap
import android.graphics.Point
import android.view.GestureDetector
import android.view.MotionEvent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the gesture listener; lock must be assigned before the first event arrives, and
 * mapController may stay null, in which case only the listener fan-out runs.
 */
class MapGestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Monitor held by every override while it walks the listener set; as a lateinit property, any
     * gesture delivered before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var lock: Any
    /**
     * Volatile so a set replaced from another thread is seen by the next gesture; as a
     * copy-on-write set, each loop iterates a snapshot, so listeners added or removed during a
     * callback do not disturb that loop.
     */
    @Volatile
    var listeners: CopyOnWriteArraySet<GestureDetector.SimpleOnGestureListener?>? = null
    /**
     * Source of all map state used here; a null value turns every override into plain forwarding.
     */
    var mapController: MapController? = null

    /**
     * Always reports the double tap as consumed, even with no controller attached.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Uses the same forwarding pattern as the other overrides; here a null element in the set
        // throws at the !! call, while onLongPress, onShowPress and onSingleTapConfirmed skip null
        // elements.
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener!!.onDoubleTap(e)
                }
            }
        }
        // Records the tap's y in r and the current time in s; s is the start of the 150 ms window
        // checked in onDoubleTapEvent, and setting o to true makes onLongPress skip its n() call.
        if (mapController != null) {
            mapController!!.o = true
            e.x
            mapController!!.r = e.y
            mapController!!.s = System.currentTimeMillis()
            com.baidu.platform.comapi.util.a_2.b.a(BrushShape(6))
        }
        return true
    }

    /**
     * Completes the double tap on finger lift and zooms in one level around the tapped point or
     * around the view centre.
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener!!.onDoubleTapEvent(e)
                }
            }
        }
        // Action 1 is MotionEvent.ACTION_UP, so the zoom runs once per double tap and not on the
        // down or move events of the second tap.
        if (e.action == 1 && mapController != null) {
            val list: CopyOnWriteArrayList<*>? = mapController!!.L
            // Example: if onDoubleTap stored s = 10000 and the lift arrives at 10120, the gap is
            // 120 ms and the zoom proceeds; at 10160 the gap is 160 ms and nothing happens.
            if (System.currentTimeMillis() - mapController!!.s <= 150L) {
                mapController!!.n()
                if (mapController!!.n) {
                    val reference = mapController!!.C
                    // The MapView is held through a reference that can be cleared, so both the
                    // referent and its projection are checked before any pixel-to-geo conversion.
                    if (reference != null && reference.get() != null && (mapController!!.C!!
                            .get() as MapView).projection != null
                    ) {
                        val mapItem = mapController!!.b(true)
                        // Computes the offset from the view centre with y pointing up. Example:
                        // width i() = 1080, height h() = 1920, window origin 0,0 and a tap at
                        // 700,800 give newX = 700 - 540 = 160 and newY = -(800 - 960) = 160.
                        var newX = e.x - (mapController!!.i() / 2 + mapItem.winRound!!.left).toFloat()
                        var newY =
                            -1.0f * (e.y - (mapController!!.h() / 2 + mapItem.winRound!!.top).toFloat())
                        // When q is set, the zoom anchors on the view centre instead of the tap,
                        // so the geo point is taken at the centre and the offsets are cleared.
                        val mGeoPoint: GeoPoint?
                        if (mapController!!.q) {
                            mGeoPoint = ((mapController!!.C!!
                                .get() as MapView).projection as MapProjection)
                                .fromPixels(
                                    mapItem.winRound!!.left + mapController!!.i() / 2,
                                    mapItem.winRound!!.top + mapController!!.h() / 2
                                )
                            newX = 0.0f
                            newY = 0.0f
                        } else {
                            mGeoPoint = ((mapController!!.C!!
                                .get() as MapView).projection as MapProjection)
                                .fromPixels(e.x.toInt(), e.y.toInt())
                        }
                        var mx = 0.0f
                        var my = 0.0f
                        // A failed projection leaves the anchor at 0,0; otherwise the anchor is
                        // the point's longitude and latitude in millionths of a degree, as floats.
                        if (mGeoPoint != null) {
                            mx = mGeoPoint.longitudeE6.toFloat()
                            my = mGeoPoint.latitudeE6.toFloat()
                        }
                        mapController!!.u = true
                        Point(e.rawX.toInt(), e.rawY.toInt())
                        // Sends the result of f() once for each non-null handle of kind 0, so two
                        // such handles cause two dispatches.
                        if (mGeoPoint != null && list != null) {
                            for (i in 0 until list.size) {
                                val item = list[i] as GestureHandle?
                                if (item != null) {
                                    val y = mapController!!.f()
                                    if (item.kind == 0) {
                                        MapEventDispatcher.dispatch(y)
                                    }
                                }
                            }
                        }
                        // Sets action 6 and a target level one above the current zoom, so zoom
                        // 12.0 targets 13.0.
                        val gestureStatus = mapController!!.e()
                        val zoomLevel = (mapController!!.C!!
                            .get() as MapView).zoomLevel + 1.0f
                        gestureStatus.setAction(6)
                        gestureStatus.targetLevel = zoomLevel
                        mapController!!.o()
                        // Packs two 16-bit coordinates into one Int with y in the high half.
                        // Example: x = 100, y = 200 gives 200 * 65536 + 100 = 13107300; newXY
                        // packs i / 2 high and h / 2 low in the same way.
                        val prevXY = (e.y.toInt() shl 16) or e.x.toInt()
                        val newXY =
                            (mapController!!.i / 2 shl 16) or (mapController!!.h / 2)
                        // The native call with code 8195, the packed points and the anchor is made
                        // only when c() is true; the timestamp and the p(false, null) call below
                        // run either way.
                        if (mapController!!.c()) {
                            MapController.MapProc(
                                mapController!!.f,
                                8195,
                                prevXY,
                                newXY,
                                0,
                                0,
                                mx.toDouble(),
                                my.toDouble(),
                                newX.toDouble(),
                                newY.toDouble()
                            )
                        }
                        // Stored in a static field, so the time is shared by every MapController
                        // instance.
                        MapController.T =
                            System.currentTimeMillis()
                        mapController!!.p(false, null)
                    }
                }
            }
        }
        // The zoom result is not reported; the return value comes from the base class.
        return super.onDoubleTapEvent(e)
    }

    /**
     * Only forwards the down event; a null listener element throws at the !! call.
     */
    override fun onDown(e: MotionEvent): Boolean {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener!!.onDown(e)
                }
            }
        }
        return super.onDown(e)
    }

    /**
     * Starts an inertial pan from a fling whose speed, scaled to screen density, is high enough;
     * returns true only when the pan is started.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener!!.onFling(e1, e2, velocityX, velocityY)
                }
            }
        }
        if (mapController != null) {
            // When O is 3, m(e2) runs first and the minimum-speed check below is skipped for this
            // fling.
            if (mapController!!.O == 3) {
                mapController!!.m(e2)
            }
            val list = mapController!!.L
            // All three flags, the static P and the instance z and c, must be true, or the fling
            // is refused before any state changes.
            if (!MapController.P || !mapController!!.z || !mapController!!.c) {
                return false
            }
            // Normalises speed to a 310 dpi screen. Example: velocities 300 and 400 give sumV =
            // 500; at 310 dpi scale = 1 and standardV = 500 * 1.3 = 650; at 620 dpi scale = 2 and
            // standardV = 325.
            val scale: Float = SysOSUtil.getInstance().densityDPI.toFloat() / 310.0f
            val sumV = sqrt((velocityX * velocityX + velocityY * velocityY).toDouble()).toFloat()
            var standardV = sumV / scale
            standardV = (standardV * 1.3).toFloat()
            // Example: a velocity of 150,0 at 310 dpi gives 150 * 1.3 = 195, below 300, so k_2 is
            // cleared and the fling is refused unless O is 3.
            if (mapController!!.O != 3 && standardV < 300.0f) {
                mapController!!.k_2 = false
                return false
            }
            mapController!!.k_2 = true
            // Takes f() once and dispatches it for each handle of kind 0; a null entry fails the
            // kind check and is skipped.
            if (list != null) {
                val y = mapController!!.f()
                for (i in 0 until list.size) {
                    val item = list[i] as GestureHandle?
                    if (item?.kind == 0) {
                        MapEventDispatcher.dispatch(y)
                    }
                }
            }
            mapController!!.e().setAction(3)
            mapController!!.o()
            // The fling end point is packed as in onDoubleTapEvent, y in the high 16 bits and x in
            // the low 16 bits, and passed with code 34 and the whole-number speed.
            val prevXY = (e2.y.toInt() shl 16) or e2.x.toInt()
            mapController!!.a(34, standardV.toInt(), prevXY)
            mapController!!.K = false
            // Handles are told about the fling only after the controller call and the clearing of
            // K.
            if (list != null) {
                for (i in 0 until list.size) {
                    val item = list[i] as GestureHandle?
                    if (item != null) {
                        item.onMapFling(e2)
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Forwards the long press, then calls n() unless o is true; o is set to true in onDoubleTap.
     */
    override fun onLongPress(e: MotionEvent) {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener?.onLongPress(e)
                }
            }
        }
        if (mapController != null && !mapController!!.o) {
            mapController!!.n()
        }
    }

    /**
     * Pure forwarding; the pan itself is not driven from here, and a null listener element throws
     * at the !! call.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener!!.onScroll(e1, e2, distanceX, distanceY)
                }
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    /**
     * Forwards only; null listener elements are skipped.
     */
    override fun onShowPress(e: MotionEvent) {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener?.onShowPress(e)
                }
            }
        }
        super.onShowPress(e)
    }

    /**
     * Resolves a confirmed single tap in three passes: objects reported by the base map, then
     * BmLayer hit tests, then dot items in overlays of type 27. Returns true only when a later
     * pass claims the tap; otherwise it calls n() and returns false.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener?.onSingleTapConfirmed(e)
                }
            }
        }
        if (mapController != null) {
            val x = e.x.toInt()
            val y = e.y.toInt()
            var node = false
            val list: CopyOnWriteArrayList<*>? = mapController!!.L
            if (mapController!!.c()) {
                if (mapController!!.C != null && mapController!!.C!!.get() != null) {
                    // The hit radius is k() multiplied by j; the first GetNearlyObjID call below
                    // passes j itself as its last argument.
                    val radius = (mapController!!.k() * mapController!!.j.toDouble()).toInt()
                    val mapView = mapController!!.C!!
                        .get() as MapView
                    var updateLayer = false
                    // Clears d before the layer scan, so the scan's result is never carried over
                    // from an earlier tap.
                    mapController!!.d = updateLayer
                    var pBml: BmLayer?
                    run {
                        // Walks the layers from last to first. Every layer is tested, and any hit
                        // sets d, which later suppresses the plain map-tap path.
                        var i = mapView.bmlayers.size - 1
                        while (i >= 0) {
                            pBml = mapView.bmlayers[i] as BmLayer?
                            if (pBml != null && pBml!!.a(x, y, radius)) {
                                updateLayer = true
                                mapController!!.d = updateLayer
                            }
                            i--
                        }
                    }
                    // Layer id -1 is passed; a non-empty string is parsed as JSON below.
                    val pData = mapController!!.e.GetNearlyObjID(-1L, x, y, mapController!!.j)
                    if (pData != null && pData != "") {   // 由c代码返回的对象数据
                        var pObj: JSONObject? = null
                        try {
                            // Malformed JSON leaves pObj null, and the loop below then does
                            // nothing for any handle.
                            pObj = JSONObject(pData)
                        } catch (e: JSONException) {
                        }
                        if (pObj != null) {
                            try {
                                // The tap pixels are added to the object so that handleBaseTap can
                                // project them back to a geo point after reparsing the string.
                                pObj.put("px", x)
                                pObj.put("py", y)
                            } catch (e: JSONException) {
                            }
                        }
                        if (list != null) {
                            for (i in 0 until list.size) {
                                val item = list[i] as GestureHandle?
                                if (pObj != null && item != null) {
                                    val jsonData = pObj.toString()
                                    if (item.kind == 0) {
                                        handleBaseTap(item, jsonData)
                                    }
                                    //获取dataset
                                    val jArr: JSONArray? = pObj.optJSONArray("dataset")
                                    if (jArr != null) {
                                        val dataJson: JSONObject? = jArr.optJSONObject(0)
                                        val markerType = dataJson?.optInt("ty")
                                        // Example: ty 90910 sets node, ty 17 does not; node is
                                        // then passed to every BmLayer test in the next pass.
                                        if (markerType != null && markerType >= 90909) {
                                            node = true
                                        }
                                    }
                                }
                            }
                        }
                    } else if (!mapController!!.d && list != null && mapController!!.g() != null) {
                        // Reached only when the base map returned nothing and no BmLayer was hit;
                        // every non-null handle then receives the tapped geo point through
                        // onMapTap.
                        if ((mapController!!.g() as MapView).projection != null) {
                            val point = ((mapController!!.g() as MapView).projection as MapProjection)
                                .fromPixels(x, y)
                            for (i in 0 until list.size) {
                                val item = list[i] as GestureHandle?
                                item?.onMapTap(point)
                            }
                        }
                    }
                }
            }
            // 地图对象信息拾取
            if (mapController!!.C != null && mapController!!.C!!.get() != null) {
                // Runs even when c() is false. The first layer from the top that accepts the tap
                // ends the method with true, so lower layers and the dot-item pass are skipped.
                val radius = (mapController!!.k() * mapController!!.j.toDouble()).toInt()
                val mapView = mapController!!.C!!
                    .get() as MapView
                run {
                    // 多个图层可能被拾取到，取优先级最大的（最上面的）
                    var i = mapView.bmlayers.size - 1
                    while (i >= 0) {
                        if ((mapView.bmlayers[i] as BmLayer).a(x, y, radius, node, false)) {
                            return true
                        }
                        i--
                    }
                }
            }
            // 点地物拾取
            var jsonData: JSONArray? = null
            // Dot-item picking; the layers are scanned from the top, and a JSONException from
            // parsing or from a missing "dataset" ends the scan with jsonData still null.
            if (mapController!!.c() && mapController!!.C != null && mapController!!.C!!
                    .get() != null
            ) {
                val mapView = mapController!!.C!!
                    .get() as MapView
                try {
                    // 多个图层可能被拾取到
                    var i = mapView.overlays.size - 1
                    while (i >= 0) {
                        val pItem = mapView.overlays[i] as MapItem
                        // Only overlays whose type is 27 are queried, each with its own layerId
                        // and the scaled radius.
                        if (pItem.type == 27) {
                            val id = pItem.layerId
                            val radius = (mapController!!.j * mapController!!.k()).toInt()
                            val appBaseMap: AppBaseMap? = mapController!!.e
                            if (appBaseMap != null) {
                                val pData = appBaseMap.GetNearlyObjID(id, x, y, radius)

                                //返回不为空
                                if (pData != null && pData != "") {
                                    // 点地物信息
                                    val dotItemJsonObject = JSONObject(pData)
                                    jsonData = dotItemJsonObject.getJSONArray("dataset")
                                    // The first layer that returns data wins, and lower overlays
                                    // are not queried.
                                    break
                                }
                            }
                        }
                        i--
                    }
                } catch (e: JSONException) {
                }
            }
            // The tap counts as handled only if the first dataset entry is a JSONObject with an
            // integer "itemindex"; otherwise it falls through to n() and false.
            if (jsonData != null) {
                try {
                    val itemObject = jsonData!![0] as JSONObject
                    val jsonItemIndex = itemObject.getInt("itemindex")
                    val jsonBuilding = itemObject.optInt("clickindex", -1)
                    return true
                } catch (e: JSONException) {
                }
            }
            // Reached when no pass claimed the tap; n() is called before false is returned.
            mapController!!.n()
            return false
        } else {
            return false
        }
    }

    /**
     * Only forwards; the result comes from the base class, and a null listener element throws at
     * the !! call.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        synchronized(lock) {
            val listenerSet = listeners
            if (listenerSet != null) {
                val iterator = listenerSet.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener!!.onSingleTapUp(e)
                }
            }
        }
        return super.onSingleTapUp(e)
    }

    // Passes a tap on a picked map object to the listeners of the tapped overlay
    private fun handleBaseTap(
        item: GestureHandle,
        jsonData: String
    ) {
        // overlayId stays empty when the dataset entry is missing, so no overlay id can match it.
        // Every step runs inside the outer try, and any exception ends the method without a
        // result.
        var overlayId = ""
        val map = item.target as BaseMap
        try {
            val pObj = JSONObject(jsonData)
            val engine = map.mapEngine
            val px: Int = pObj.optInt("px")
            val py: Int = pObj.optInt("py")
            // Converts the px/py values added in onSingleTapConfirmed; a missing key reads as 0
            // through optInt.
            val point = ((engine.o.g() as MapView).projection as MapProjection).fromPixels(px, py)
            // 查询详细对象类型，回调
            val dataArr: JSONArray? = pObj.optJSONArray("dataset")
            val dataObj: JSONObject? = if (dataArr == null) null else dataArr.optJSONObject(0)
            // A missing dataset, a missing first entry or a missing "ty" all give -1 or 0, and
            // neither matches any branch below.
            val type: Int = dataObj?.optInt("ty") ?: -1
            when (type) {
                // Type 17 parses the entry into a DataItem and passes it to the poiClick callback
                // of the POI listener's binder; nothing happens when no POI listener is set.
                17 -> {
                    if (map.poiClickListener != null) {
                        val pData = DataItem()
                        pData.parse(dataObj)
                        val listener = map.poiClickListener!!
                        (listener.binder as MapStateBinder).callbacks.poiClick.value.invoke(pData)
                    }
                }
                // Type 18 forwards the geo point to the handle as a plain map tap.
                18 -> item.onMapTap(point)
                19 -> {
                    // Type 19 reads the status from l(), returning if it is null, sets its c and b
                    // fields to 0, and applies it through h with the value 300.
                    if (map.mapEngine != null) {
                        val status = map.mapEngine.l() ?: return
                        status.c = 0
                        status.b = 0
                        map.mapEngine.h(status, 300)
                    }
                }
                // Types of 90909 and above carry overlay ids; 90909 reads "marker_id" and is
                // matched against Marker overlays.
                90909 -> {
                    if (dataObj != null) {
                        overlayId = dataObj.optString("marker_id")
                    }
                    val keys = map.markerIdMap.keys
                    // When markerIdMap holds the id as a key, the method returns inside this block
                    // and the overlay scan below is never reached.
                    if (keys.isNotEmpty() && keys.contains(overlayId)) {
                        for (key in keys) {
                            if (key != null && key == overlayId) {
                                // entries of an unexpected type fail the cast
                                if (map.markerIdMap[key] != null) {
                                    throw ClassCastException()
                                }
                                item.onMapTap(point)
                                return
                            }
                        }
                        return
                    }
                    // For the matching Marker, each click listener looks the overlay up in its
                    // owner's markers and invokes the onClick found there.
                    for (overlay in map.overlays) {
                        if (overlay is Marker && overlay.id == overlayId) {
                            if (map.markerClickListeners.isNotEmpty()) {
                                for (listener in map.markerClickListeners) {
                                    val handle = MarkerLookup.find(listener.owner.markers, overlay)
                                    if (handle != null) {
                                        val onClick = handle.onClick
                                        if (onClick != null) {
                                            onClick.invoke(overlay)
                                        }
                                    }
                                }
                                // With listeners present, the scan stops after the first matching
                                // marker; with none, each matching marker gets onMapTap instead.
                                break
                            }
                            item.onMapTap(point)
                        }
                    }
                }
                // Reads "polyline_id"; each matching Polyline is passed to every polyline click
                // listener.
                90910 -> {
                    if (dataObj != null) {
                        overlayId = dataObj.optString("polyline_id")
                    }
                    for (overlay in map.overlays) {
                        if (overlay is Polyline && overlay.id == overlayId) {
                            if (map.polylineClickListeners.isNotEmpty()) {
                                for (listener in map.polylineClickListeners) {
                                    listener.onPolylineClick(overlay)
                                }
                                // Skips the fallback onMapTap but keeps scanning, so polylines
                                // sharing the id are each reported.
                                continue
                            }
                            item.onMapTap(point)
                        }
                    }
                }
                // Reads "multipoint_id" and matches MultiPoint overlays; the item index comes from
                // "multipoint_index".
                90911 -> {
                    if (dataObj != null) {
                        overlayId = dataObj.optString("multipoint_id")
                    }
                    for (overlay in map.overlays) {
                        if (overlay is MultiPoint && overlay.id == overlayId) {
                            if (map.multiPointClickListeners.isNotEmpty()) {
                                for (listener in map.multiPointClickListeners) {
                                    // listeners of an unexpected type fail the cast
                                    if (listener != null) {
                                        throw ClassCastException()
                                    }
                                    val items = overlay.items
                                    if (dataObj != null) {
                                        val index = dataObj.optInt("multipoint_index")
                                        // The index must satisfy 0 <= index < size. Example: with
                                        // 3 items, indexes 0 to 2 pass and 3 or -1 are rejected; a
                                        // missing key reads as 0.
                                        if (items != null && index >= 0 && items.size > index) {
                                            items[index] as MultiPointItem
                                            // a null listener cannot take the click
                                            throw NullPointerException()
                                        }
                                    }
                                }
                                continue
                            }
                            item.onMapTap(point)
                        }
                    }
                }
                90912, 90916, 90917 -> {
                    dataObj?.optString("overlay_id")
                    for (overlay in map.overlays) {
                    }
                }
                // Type 90914 matches any overlay type by "overlay_id" and always answers with
                // onMapTap; a missing entry returns at once.
                90914 -> {
                    if (dataObj == null) {
                        return
                    }
                    overlayId = dataObj.optString("overlay_id")
                    for (overlay in map.overlays) {
                        if (overlay.id == overlayId) {
                            item.onMapTap(point)
                        }
                    }
                }
                // Reads "overlay_id" and matches GroundOverlay instances only.
                90915 -> {
                    if (dataObj != null) {
                        overlayId = dataObj.optString("overlay_id")
                    }
                    for (overlay in map.overlays) {
                        if (overlay is GroundOverlay && overlay.id == overlayId) {
                            if (map.groundOverlayClickListeners.isNotEmpty()) {
                                val iterator = map.groundOverlayClickListeners.iterator()
                                if (!iterator.hasNext()) {
                                    continue
                                }
                                if (iterator.next() == null) {
                                    throw NullPointerException()
                                }
                                throw ClassCastException()
                            }
                            // Without registered ground-overlay listeners, each matching overlay
                            // is reported to the handle as a plain map tap.
                            item.onMapTap(point)
                        }
                    }
                }
                // Handled like 90910, except that the id is read from "overlay_id" instead of
                // "polyline_id".
                90918 -> {
                    if (dataObj != null) {
                        overlayId = dataObj.optString("overlay_id")
                    }
                    for (overlay in map.overlays) {
                        if (overlay is Polyline && overlay.id == overlayId) {
                            if (map.polylineClickListeners.isNotEmpty()) {
                                for (listener in map.polylineClickListeners) {
                                    listener.onPolylineClick(overlay)
                                }
                                continue
                            }
                            item.onMapTap(point)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // a tap that cannot be resolved is ignored
        }
    }
}
