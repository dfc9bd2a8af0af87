package app.map.overlay

import com.baidu.mapapi.map.BaiduMap

/** A map callback of MapStateBinder: the map has loaded; [callback] runs. */
class LogConfig(private val callback: () -> Unit) : BaiduMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        callback()
    }
}
