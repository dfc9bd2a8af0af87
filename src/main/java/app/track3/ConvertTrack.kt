package app.track3

/**
 * 转换轨迹
 */
data class ConvertTrack(val text:String): NavDestination
