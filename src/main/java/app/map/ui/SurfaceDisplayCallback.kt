/*
 * Hands each newly created surface holder to the player as its display; size changes and surface
 * destruction do nothing here.
 */
package app.map.ui

import android.media.MediaPlayer
import android.view.SurfaceHolder

class SurfaceDisplayCallback(val player: MediaPlayer) : SurfaceHolder.Callback {

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setDisplay(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
