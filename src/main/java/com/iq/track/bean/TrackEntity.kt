package com.iq.track.bean

/**
 * 轨迹，表 tb_track 的一行
 *
 * @property uuid      轨迹 uuid
 * @property uid       用户 id，未登录时为 0
 * @property startTime 起始时间戳（毫秒）
 * @property endTime   最后一点的时间戳（毫秒）
 * @property pointCount 轨迹点数
 * @property distance  里程（米）
 * @property stayCount 停留次数
 * @property finished  轨迹已结束
 * @property synced    已同步到服务器
 *
 * A track read back from a backup or an imported file gives only its times and distance: it
 * counts as finished (not the one being recorded) and not synced.
 */
data class TrackEntity(
    val uuid: String,
    val uid: Long,
    val startTime: Long,
    val endTime: Long,
    val pointCount: Int = 0,
    val distance: Double,
    val stayCount: Int = 0,
    val finished: Boolean = true,
    val synced: Boolean = false,
)
