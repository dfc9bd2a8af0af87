package com.iq.track.bean

import com.baidu.mapapi.model.LatLng

/**
 * 轨迹点，表 tb_track_point 的一行
 *
 * @property id   自增 id，0 表示尚未写入
 * @property lat  纬度
 * @property lng  经度
 * @property alt  海拔
 * @property acc  定位精度（米）
 * @property time 时间戳（毫秒）
 * @property uuid 所属轨迹的 uuid
 */
data class TrackPointEntity(
    var id: Long = 0,
    val lat: Double,
    val lng: Double,
    val alt: Double = 0.0,
    val acc: Float = 0f,
    val time: Long,
    var uuid: String = "",
) {
    /** The fix time under the name the backup code uses. */
    val timeMillis: Long
        get() = time

    val latLng: LatLng
        get() = LatLng(lat, lng)

    fun toLatLng(): LatLng = latLng
}
