package app.holder

import android.graphics.Bitmap

/**
 * A picture the screen supplies on request ([callback]; null while it has none), e.g. the overlay drawn
 * over the map's capture. [id] and [enabled] are kept as the caller gives them.
 */
class CallbackHolder(val id: Int, val enabled: Boolean) {
    var callback: suspend () -> Bitmap? = { null }
}
