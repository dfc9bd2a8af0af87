package app.result

import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.context.AppContext

/**
 * Small lambdas of the template video page, picked by [kind]: 25 makes the media source factory
 * its players share, 26 the "play counted" flag of a template (false until the video plays), 27
 * does nothing (a player event nobody handles).
 */
class SharedLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> DefaultMediaSourceFactory(AppContext.get())
        26 -> mutableStateOf(false)
        else -> Unit
    }
}
