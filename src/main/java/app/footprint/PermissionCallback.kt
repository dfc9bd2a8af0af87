package app.footprint

import android.content.Context
import app.media.ConfigManager
import app.util2.CommonUtils

/**
 * The answer to the location request of the track settings (kind 0): with coarse and fine location granted the
 * recording is switched on (the page reads it back when it resumes); otherwise the user is told to grant it by hand.
 */
class PermissionCallback(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val granted = result as Map<*, *>
        if (granted["android.permission.ACCESS_COARSE_LOCATION"] == true && granted["android.permission.ACCESS_FINE_LOCATION"] == true) {
            ConfigManager.mmkv.putBoolean("track_enable", true)
        } else {
            CommonUtils.showToast("\u8bf7\u624b\u52a8\u5f00\u542f\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650")
        }
        return Unit
    }
}
