package app.footprint2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The end of a sport playback's route animation (kind 2): the whole route shown again and the
 * camera fitted to it (RouteStartCoroutine), ready to play again.
 */
class AnimatorEndListener(val kind: Int, val vm: MotionMapViewModel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        vm.viewModelScope.launch { RouteStartCoroutine(vm) }
    }
}
