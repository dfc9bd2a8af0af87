package app.host

import android.content.Context
import app.viewer.ModelHelper

class ViewSession {
    var context: Any? = null
    var viewer: Any? = null
    var callback: Any? = null
    var attached = false
    var enabled = false

    constructor(context: Context, name: String?, callback: SessionCallback, attached: Boolean, enabled: Boolean) {
        this.context = context
        this.viewer = name
        this.callback = callback
        this.attached = attached
        this.enabled = enabled
    }

    constructor()

    fun detach() {
        // Only the nullable cast is needed here: with a null viewer, as from the empty
        // constructor, release is skipped and the session is still marked detached.
        val helper = viewer as ModelHelper?
        helper?.release()
        attached = false
    }
}
