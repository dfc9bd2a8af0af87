package app.backup

import android.content.Context
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/** Views made for a screen's AndroidView, picked by [kind]: 19 is the template video's player view, without controls. */
class ActionFunction(private val kind: Int, private val target: Any?) : (Context) -> View {
    override fun invoke(context: Context): View = PlayerView(context).apply {
        useController = false
        player = target as Player
    }
}
