/*
 * Handles the end of a track animation unless it was cancelled first. It resets the track index
 * and moves the camera back to the view model's initial center and zoom. The mutex is released
 * when that camera move finishes. The returned camera animation is stored in the shared reference,
 * and the other animator is started unless buffer is true.
 */
package app.map.track

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import com.mapbox.maps.plugin.animation.Cancelable as CameraAnimator
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class AnimationEndListener(
    private val activity: AnimVideoActivity,
    private val trackName: Ref.ObjectRef<CameraAnimator?>,
    private val trackPoints: AnimConfig,
    private val buffer: Boolean,
    private val remainaFlow: ValueAnimator,
    private val func: Mutex
) : AnimatorListenerAdapter() {
    /**
     * Set on cancel; Animator also calls onAnimationEnd after onAnimationCancel, and this flag
     * makes that call return early.
     */
    private var alph: Boolean = false

    override fun onAnimationCancel(animation: Animator) {
        this.alph = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (this.alph) {
            return
        }
        activity.viewModel.dispatch(TrackIndexEvent(-1))
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Maps", "startMapTrackAnimation trackAnimation finished ")
        }
        val triggerView = activity.viewModel.initOptions
        val align = triggerView.center
        val throbber = triggerView.zoom
        val centerPoint2 = 0.0
        val is_first_launch = AnimVideoActivity.animateCameraTo(
            activity,
            align,
            throbber,
            centerPoint2
        ) { func.unlock() }
        trackName.element = is_first_launch
        val isAttachedToWindow = buffer
        if (isAttachedToWindow) {
            return
        }
        remainaFlow.start()
    }
}
