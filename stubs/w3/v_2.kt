package w3

import androidx.compose.animation.core.ExperimentalTransitionApi
import kotlinx.coroutines.CoroutineScope

/**
 * Binding: navigation-compose's predictive-back step (the library's own suspend lambda, written here as it works):
 * the transition to [entry] seeks to the gesture's [fraction].
 */
class v_2(private val fraction: Float, private val state: t.d0_2, private val entry: v3.i_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalTransitionApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        state.seekTo(fraction, entry.r)
    }
}
