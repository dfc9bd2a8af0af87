package app.ui2

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

/** The template video's player events: once its first frame shows, the cover goes and [onPlaying] runs (the play is counted). */
class MmkvHolder(private val showCover: MutableState<Boolean>, private val onPlaying: () -> Unit) : Player.Listener {
    override fun onRenderedFirstFrame() {
        showCover.value = false
        onPlaying()
    }
}
