package app.backup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/**
 * Views made for a screen's AndroidView, picked by [kind]: 10 is the view given (the route map's
 * image, taken from a parent it had), 19 the template video's player view, without controls.
 */
class ActionFunction(private val kind: Int, private val target: Any?) : (Context) -> View {
    override fun invoke(context: Context): View = when (kind) {
        10 -> (target as View).apply { (parent as? ViewGroup)?.removeView(this) }
        else -> PlayerView(context).apply {
            useController = false
            player = target as Player
        }
    }
}
