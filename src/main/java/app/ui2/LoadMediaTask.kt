package app.ui2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/** Hands the template video at [uri] to the player (which plays it once it has loaded). */
class LoadMediaTask(private val player: ExoPlayer, private val uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }
}
