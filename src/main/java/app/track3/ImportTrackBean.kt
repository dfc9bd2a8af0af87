package app.track3

/**
 * 导入轨迹
 */
data class ImportTrack(val bean: app.bean.ImportTrackBean): NavDestination
