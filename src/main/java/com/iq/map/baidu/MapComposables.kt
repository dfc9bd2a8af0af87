package com.iq.map.baidu

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.holder.BlockHolder
import app.map.overlay.MapController2
import app.map.overlay.MapProperties
import app.map.overlay.MapType
import app.map.view.CryptoUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

/**
 * The Baidu map in the forms the written screens call it (the home's map, a record's map): the recovered map
 * composable (CryptoUtil.showMap) with [camera], the map of [mapType] (standard, satellite, blank; its MapProperties),
 * pictured by [snapshots]; each camera change goes to [onStatusChange], a touch to [onTouch], [onLoaded] runs once the map has loaded; [content] composes
 * over the map in the map's own composition (its overlays).
 */
@Composable
fun BaiduMapHost(
    modifier: Modifier,
    camera: MapController2?,
    mapType: Int = BaiduMap.MAP_TYPE_NORMAL,
    snapshots: BlockHolder? = null,
    onTouch: ((MotionEvent) -> Unit)? = null,
    onStatusChange: ((MapStatus) -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val type = when (mapType) {
        BaiduMap.MAP_TYPE_SATELLITE -> MapType.SATELLITE
        BaiduMap.MAP_TYPE_NONE -> MapType.NONE
        else -> MapType.NORMAL
    }
    val properties = remember(type) { MapProperties(mapType = type) }
    val current by rememberUpdatedState(content)
    val body = remember {
        object : eb.d_2 {
            override fun i(p1: Any?, p2: Any?): Any? {
                stubs.bind.Cmp.run(p1, 0) { current() }
                return Pa.p_2.a
            }
        }
    }
    CryptoUtil.showMap(
        h0.p_2.wrap(modifier), camera, properties, null, onLoaded?.let { eb.a_2 { it() } }, null, null, null, null, onStatusChange, onTouch, body,
        snapshots, null, V.o_2.wrap(currentComposer), 0, 0, 0,
    )
}
