package V8

import android.content.res.Configuration

/**
 * kind 3: the recording map's style by the screen's configuration (derived): the night style
 * ("night") in dark mode, the map's own otherwise (null).
 */
class a2_2(private val configuration: Configuration, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? =
        if (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "night" else null
}
