package motionmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.footprint2.MotionMapContent
import app.holder.BlockHolder
import app.map.overlay.MapController2
import app.map.overlay.OverlayType
import app.motion.MotionTrackInfo
import com.baidu.mapapi.map.BaiduMap
import com.iq.map.baidu.BaiduMapHost

/**
 * A record's map: its route ([line], in its speed colours when it has them) on the map of [style]
 * (satellite, or the blank map with the route's background picture; the standard map otherwise),
 * moved by [camera] and pictured by [snapshotter]; [onLoaded] runs once the map has loaded.
 */
@Composable
fun MotionAMap(modifier: Modifier, line: Any?, camera: MapController2, style: OverlayType, snapshotter: BlockHolder, onLoaded: (() -> Unit)? = null) {
    val context = LocalContext.current
    val mapType = when (style) {
        OverlayType.SATELLITE -> BaiduMap.MAP_TYPE_SATELLITE
        OverlayType.NONE -> BaiduMap.MAP_TYPE_NONE
        else -> BaiduMap.MAP_TYPE_NORMAL
    }
    BaiduMapHost(modifier, camera, mapType, snapshotter, null, onLoaded = onLoaded) {
        MotionMapContent(style, context, camera, line as MotionTrackInfo?)
    }
}
