// Stand-in: Filament's UiHelper render surfaces (the SurfaceView and TextureView helpers) under made-up names
// (Filament is not served): they follow the view's surface and hand it to the view session (app.host.ViewSession),
// which tells its viewer that it may render (or must stop), and the view's size changes.
package attachment

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import app.host.ViewSession
import app.viewer.ModelHelper

abstract class ViewAttachment(val session: ViewSession) {
    /** Stops following the view. */
    abstract fun detach()

    protected fun resized(width: Int, height: Int) {
        (session.viewer as ModelHelper?)?.resize(width, height)
    }
}

class TextureViewAttachment(session: ViewSession, val view: TextureView) : ViewAttachment(session), TextureView.SurfaceTextureListener {
    private var surface: Surface? = null

    init {
        view.surfaceTextureListener = this
        view.surfaceTexture?.let { onSurfaceTextureAvailable(it, view.width, view.height) }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        texture.setDefaultBufferSize(width, height)
        val s = Surface(texture)
        surface = s
        session.activate(s)
        resized(width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        texture.setDefaultBufferSize(width, height)
        resized(width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        session.deactivate()
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun detach() {
        if (view.surfaceTextureListener === this) view.surfaceTextureListener = null
    }
}

class SurfaceViewAttachment(session: ViewSession, val view: SurfaceView) : ViewAttachment(session), SurfaceHolder.Callback {
    init {
        view.holder.addCallback(this)
        val surface = view.holder.surface
        if (surface != null && surface.isValid) surfaceCreated(view.holder)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        session.activate(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        resized(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        session.deactivate()
    }

    override fun detach() {
        view.holder.removeCallback(this)
    }
}
