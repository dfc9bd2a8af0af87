package app.map.track

/**
 * 视频配置。
 *
 * @property showWatermark 是否显示水印
 * @property showMileage 是否显示里程
 * @property mapRatio 地图比例
 * @property duration 动画时长
 * @property modelSize 模型大小
 * @property mapType 地图样式
 */
data class Config(
    val showWatermark: Boolean,
    val showMileage: Boolean,
    val mapRatio: MapRatio,
    val duration: Int,
    val modelSize: Float,
    val mapType: MapStyleSource
)
