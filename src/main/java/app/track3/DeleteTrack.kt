package app.track3

/**
 * 删除轨迹
 */
data class Delete(val uuid: String):NavDestination
