package app.track3

import android.net.Uri

/**
 * 从 Uri 导入轨迹
 */
data class Import(val uri: Uri): NavDestination
