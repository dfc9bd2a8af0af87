package j8

import com.baidu.mapapi.map.BaiduMap

/** The map types the app's map composable takes, with the Baidu map's number for each. */
enum class v_2(@JvmField val baiduType: Int) {
    NORMAL(BaiduMap.MAP_TYPE_NORMAL),
    SATELLITE(BaiduMap.MAP_TYPE_SATELLITE),
    NONE(BaiduMap.MAP_TYPE_NONE),
}
