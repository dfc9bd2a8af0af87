/*
 * Handles bind callbacks for two kinds of service, chosen by type. Type 0 targets the video
 * activity's recorder service, and any other value targets a MotionController that talks over a
 * Messenger. On connect, the recorder branch stores the service on the activity, gives it a client
 * and a status listener, and runs the listener at once if the service is already paused. The
 * motion branch stores the messenger and either posts message 2 to its handler or sends a
 * registration message 11. On disconnect, each branch clears what it stored.
 */
package app.map.track

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.util.Log
import app.recorder.RecorderBinder
import app.backup.SwitchLambda
import app.media.LogConfig
import app.media.LogLevel
import app.motion2.MotionController
import com.iq.zujimap.ui.act.anim.AnimVideoActivity

class ServiceConnectionHandler(
    @JvmField val type: Int,
    @JvmField val target: Any
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        binder: IBinder?
    ) {
        when (type) {
            0 -> {
                if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Record", "onServiceConnected")
                val recorderService =
                    (binder as RecorderBinder).service
                (target as AnimVideoActivity).recorderService =
                    recorderService
                recorderService.boundClient =
                    MapHolder(target, 1)
                val onServiceConnected =
                    SwitchLambda(7, target, recorderService)
                recorderService.statusListener =
                    onServiceConnected
                // Runs the listener once now if the service is already paused, rather than waiting
                // for a status change.
                if (recorderService.paused) {
                    onServiceConnected.invoke()
                }
            }

            else -> {
                val motionController = target as MotionController
                motionController.messenger = Messenger(binder)
                motionController.connected = true
                // When ready, the controller's own handler gets message 2 and no registration
                // message is sent.
                if (motionController.ready) {
                    motionController.handler.obtainMessage(2)
                        .sendToTarget()
                } else {
                    // Any exception while building or sending the message is swallowed, which
                    // leaves connected true and posts no message 4.
                    try {
                        // replyTo gives the service a Messenger to answer on. The bundle carries
                        // the controller's data.
                        val message = Message.obtain(null, 11)
                        message.replyTo = motionController.replyTo
                        message.data = motionController.createBundle()
                        motionController.messenger!!.send(message)
                        motionController.connected = true
                        if (motionController.callback != null) {
                            motionController.handler.obtainMessage(4)
                                .sendToTarget()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (type) {
            // Only the activity reference is cleared; the listener and client set on the service
            // stay.
            0 -> (target as AnimVideoActivity).recorderService = null
            else -> {
                val motionController = target as MotionController
                motionController.messenger = null
                motionController.connected = false
            }
        }
    }
}
