package app.host

import android.content.Context
import app.viewer.ModelHelper

class ViewSession {
    var context: Any? = null
    var viewer: Any? = null
    var name: String? = null
    var callback: Any? = null
    var attached = false
    var enabled = false

    constructor(context: Context, name: String?, callback: SessionCallback, attached: Boolean, enabled: Boolean) {
        this.context = context
        this.name = name
        this.callback = callback
        this.attached = attached
        this.enabled = enabled
    }

    constructor()

    /**
     * Ends the session's surface: the viewer is told its surface is gone (it frees its swap chain) and
     * the session is no longer attached. Nothing happens when no surface was attached.
     */
    fun deactivate() {
        if (attached) {
            (viewer as ModelHelper?)?.detachFromSurface()
            attached = false
        }
    }

    /** A surface came for the session's view: the session is attached and the viewer draws to it. */
    fun activate(surface: android.view.Surface) {
        attached = true
        (viewer as ModelHelper?)?.handleSurfaceChanged(surface)
    }

    fun detach() {
        // Only the nullable cast is needed here: with a null viewer, as from the empty
        // constructor, release is skipped and the session is still marked detached.
        val helper = viewer as ModelHelper?
        helper?.release()
        attached = false
    }
}
