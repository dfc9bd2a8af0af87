package callback

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.model.LatLng

/**
 * A map callback of MapStateBinder (kind 14): a tap on one of the map's places goes to [callback];
 * a tap elsewhere on the map is not its concern.
 */
class MapCallback(val kind: Int, private val callback: (MapPoi) -> Unit) : BaiduMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {}

    override fun onMapPoiClick(poi: MapPoi) {
        callback(poi)
    }
}
