package media

import app.media.ConfigManager

/**
 * Loads the track recording setting when the app starts: whether the user switched tracking on.
 */
object ConfigLoader {
    @JvmStatic
    fun load(): Boolean = ConfigManager.getInstance().getBoolean("track_enable")
}
