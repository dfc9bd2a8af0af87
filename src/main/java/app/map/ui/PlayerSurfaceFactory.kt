package app.map.ui

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceView
import app.map.effect.EffectDisposer

// Mode 0 creates the video surface; other modes build the dispose result for the player.
class PlayerSurfaceFactory(
    val player: MediaPlayer,
    val mode: Int,
) : Function1<Any, Any?> {

    /**
     * Mode 0 expects a Context and returns a SurfaceView. Any other mode expects V.F_2 and returns
     * EffectDisposer(6, player).
     */
    override fun invoke(p1: Any): Any? {
        if (mode == 0) {
            val context = p1 as Context
            return SurfaceView(context).also {
                // The player gets its display only once the surface exists.
                it.holder.addCallback(SurfaceDisplayCallback(player))
            }
        }

        val mediaPlayer = p1 as V.F_2
        return EffectDisposer(6, player)
    }
}
