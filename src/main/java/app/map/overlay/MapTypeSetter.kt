/*
 * Pushes one map setting from a MapStateBinder update into the BaiduMap held in map, with the
 * setting chosen by type; the element is only cast, and the value carries the setting. Type 0 sets
 * the background, types 1 to 9 set flags on the renderer's controller, types 10 to 15 toggle
 * layers and display features, type 16 sets camera bounds, and any other type changes the base map
 * type. Most branches do nothing while map.mapImpl, its base map g or the controller is null.
 * Types 11 and 14 save their flags on map so a later map type change can restore them.
 */
package app.map.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle

import com.baidu.mapapi.OpenLogUtil
import com.baidu.mapapi.model.CoordUtil
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapsdkplatform.comapi.map.a_2
import com.baidu.platform.comapi.logstatistics.SDKLogFactory

import app.database.migration.AppUtils
import G5.d_2 as BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import app.dispatch2.CameraUpdate
import o0.F_2
import o0.q_2

import java.util.HashMap

class MapTypeSetter(
    @JvmField val map: BaiduMap,
    @JvmField val type: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(element: Any?, value: Any?) {
        when (type) {
            0 -> {
                element as MapStateBinder
                val color = (value as q_2).a
                // 16L leaves the background unchanged
                if (color != 16L) {
                    // The bitmap made here takes 100 × 200 × 2 = 40,000 bytes in RGB_565.
                    val bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.RGB_565)
                    Canvas(bitmap).drawColor(F_2.z(color))
                    val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    val impl = map.mapImpl
                    if (impl != null) {
                        // A null descriptor sends a bundle with reset set to 1; otherwise the
                        // descriptor's own bundle is sent with reset set to 0.
                        if (descriptor == null) {
                            val bundle = Bundle()
                            bundle.putInt("reset", 1)
                            val baseMap = impl.g
                            if (baseMap != null) {
                                baseMap.setMapBackgroundImage(bundle)
                            }
                        } else if (descriptor.bitmap.byteCount <= 10240000) {
                            val bundle = descriptor.toBundle()
                            bundle.putInt("reset", 0)
                            val baseMap = impl.g
                            if (baseMap != null) {
                                baseMap.setMapBackgroundImage(bundle)
                            }
                        }
                    }
                }
            }

            1 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                // Types 1 to 9 each write flags on the engine's controller o, and do nothing while
                // it is null.
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.w = enabled
                }
            }

            2 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.y = enabled
                }
            }

            3 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.z = enabled
                }
            }

            4 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.x = enabled
                }
            }

            5 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.n = enabled
                }
            }

            6 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.q = enabled
                }
            }

            7 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.p = enabled
                }
            }

            8 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    controller.c = enabled
                }
            }

            9 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val controller = (map.mapView.renderer.engine as a_2).o
                if (controller != null) {
                    // One boolean sets the three flags A, u and v together.
                    controller.A = enabled
                    controller.u = enabled
                    controller.v = enabled
                }
            }

            10 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val impl = map.mapView.renderer.engine as a_2
                val baseMap = impl.g
                if (baseMap != null) {
                    // The layer in impl.q is created once and reused. It joins the layer list,
                    // followed by impl.d(), only if that list exists when the layer is created;
                    // later calls do not add it again.
                    if (impl.q == null) {
                        impl.q = N6.j(baseMap)
                        val layers = impl.o?.g()
                        if (layers != null) {
                            val layer = impl.q
                            (layers as N6.o_2).d(layer)
                            impl.d()
                        }
                    }
                    baseMap.ShowLayers(impl.q.b, enabled)
                }
            }

            11 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val map = this.map
                val impl = map.mapImpl
                if (impl != null) {
                    SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("B", "C", "3", null)
                    // buildingsEnabled is saved on map so that switching to map type 1 passes it
                    // back to a; the log entry and both steps are skipped while mapImpl is null.
                    map.buildingsEnabled = enabled
                    impl.a(enabled)
                }
            }

            12 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val impl = map.mapImpl
                if (impl != null) {
                    SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("B", "C", "1", null)
                    val baseMap = impl.g
                    if (baseMap != null) {
                        // impl.d is stored only when the base map exists, that is, only when the
                        // traffic call is made too.
                        impl.d = enabled
                        baseMap.ShowTrafficMap(enabled)
                    }
                }
            }

            13 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val impl = map.mapImpl
                if (impl != null) {
                    val baseMap = impl.g
                    if (baseMap != null) {
                        baseMap.setDrawHouseHeightEnable(enabled)
                    }
                }
            }

            14 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val map = this.map
                val impl = map.mapImpl
                if (impl != null) {
                    impl.c(enabled)
                    // The saved poiEnabled is passed back to c when map type 1 or 2 is applied.
                    map.poiEnabled = enabled
                }
            }

            15 -> {
                element as MapStateBinder
                val enabled = value as Boolean
                val impl = map.mapImpl
                if (impl != null) {
                    SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("B", "C", "2", null)
                    val baseMap = impl.g
                    if (baseMap != null) {
                        // The opgrid layer id is looked up by tag on every call.
                        baseMap.ShowLayers(baseMap.getLayerIDByTag("opgrid"), enabled)
                    }
                }
            }

            16 -> {
                element as MapStateBinder
                val bounds = value as LatLngBounds?
                val map = this.map
                val impl = map.mapImpl
                if (impl != null) {
                    val baseMap = impl.g
                    if (bounds != null && baseMap != null) {
                        val northeast = bounds.northeast
                        val southwest = bounds.southwest
                        // Both corners go through CoordUtil.ll2mc and are truncated to Int; the
                        // northeast corner gives maxCoorx and maxCoory, the southwest corner gives
                        // minCoorx and minCoory.
                        val northeastPoint = CoordUtil.ll2mc(northeast)
                        val southwestPoint = CoordUtil.ll2mc(southwest)
                        val maxX = northeastPoint.longitudeE6.toInt()
                        val minY = southwestPoint.latitudeE6.toInt()
                        val minX = southwestPoint.longitudeE6.toInt()
                        val maxY = northeastPoint.latitudeE6.toInt()
                        val bundle = Bundle()
                        bundle.putInt("maxCoorx", maxX)
                        bundle.putInt("minCoory", minY)
                        bundle.putInt("minCoorx", minX)
                        bundle.putInt("maxCoory", maxY)
                        baseMap.setMapStatusLimits(bundle)
                    }
                    // A null bounds sets no limits here and passes null to updateMapStatus;
                    // otherwise a CameraUpdate of kind 3 carries the bounds.
                    val update: CameraUpdate?
                    if (bounds == null) {
                        update = null
                    } else {
                        update = CameraUpdate(3)
                        update.bounds = bounds
                    }
                    map.updateMapStatus(update)
                }
            }

            else -> {
                element as MapStateBinder
                val mapType = (value as MapType).type
                val map = this.map
                val impl = map.mapImpl
                if (impl != null) {
                    val args = HashMap<String, Any>()
                    args["T"] = mapType
                    // Each map type change is logged with its type under the key T before it is
                    // applied, provided mapImpl exists.
                    SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("B", "M", "4", args)
                    // Type 1 calls k(false) and restores the saved POI, indoor POI and buildings
                    // flags. Type 2 calls k(true) and restores POI and indoor POI but not
                    // buildings. Type 3 switches things off, and any other value is only logged.
                    if (mapType != 1) {
                        if (mapType != 2) {
                            if (mapType == 3) {
                                val baseMap = impl.g
                                // Type 3 calls c(false) or b(false) only when the basepoi or
                                // poiindoormarklayer layer is shown. It leaves map.poiEnabled
                                // untouched, so a later switch to type 1 or 2 restores the saved
                                // choice.
                                if (baseMap != null && baseMap.LayersIsShow(baseMap.getLayerIDByTag("basepoi"))) {
                                    impl.c(false)
                                }
                                val baseMap2 = impl.g
                                if (baseMap2 != null && baseMap2.LayersIsShow(baseMap2.getLayerIDByTag("poiindoormarklayer"))) {
                                    impl.b(false)
                                }
                                impl.j(false)
                                impl.a(false)
                            }
                        } else {
                            impl.k(true)
                            impl.c(map.poiEnabled)
                            impl.b(map.indoorPoiEnabled)
                            impl.j(true)
                        }
                    } else {
                        impl.k(false)
                        impl.c(map.poiEnabled)
                        impl.b(map.indoorPoiEnabled)
                        impl.j(true)
                        impl.a(map.buildingsEnabled)
                    }
                    // This extra log line is written only when the SDK's map logging is enabled.
                    if (OpenLogUtil.isMapLogEnable()) {
                        AppUtils.logAsync("BasicMap setMapType type = $mapType")
                    }
                }
            }
        }
    }
}
