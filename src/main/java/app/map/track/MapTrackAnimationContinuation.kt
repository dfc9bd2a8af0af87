/*
 * Logs the track at debug level, then runs a MapTrackAnimation for the activity inside
 * coroutineScope, so the call suspends until any coroutines started in that scope complete.
 */
package app.map.track

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.coroutineScope

suspend fun startMapTrackAnimation(activity: AnimVideoActivity, track: AnimConfig) {
    if (LogLevel.Debug >= LogConfig.logLevel) {
        Log.d(
            "FLog.Maps",
            "startMapTrackAnimation : $track"
        )
    }
    coroutineScope {
        MapTrackAnimation(activity, track, true).run(this)
    }
}
