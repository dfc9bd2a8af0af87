package app.map.effect

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect answers: kind 6 (the video preview's, PlayerSurfaceFactory)
 * releases its player when the preview leaves the composition.
 */
class EffectDisposer(
    val kind: Int,
    val player: MediaPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
