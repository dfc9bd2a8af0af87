package app.holder

import android.graphics.Bitmap
import com.baidu.mapapi.map.BaiduMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The snapshot source of a map screen (the share and cover pictures): the screen binds its map
 * ([setMap]); [block] returns the map as drawn now, or null while no map is bound.
 */
class BlockHolder {
    @Volatile
    private var map: BaiduMap? = null

    /** Binds the screen's map, or unbinds it (null). */
    fun setMap(map: BaiduMap?) {
        this.map = map
    }

    @Volatile
    private var snapshot: (() -> Bitmap?)? = null

    /** Binds a map that pictures itself at once (the footprint map's view), or unbinds it (null). */
    fun setSnapshot(snapshot: (() -> Bitmap?)?) {
        this.snapshot = snapshot
    }

    /** A picture of the bound map, or null. */
    suspend fun block(): Bitmap? {
        snapshot?.let { return it() }
        @Suppress("UNCHECKED_CAST")
        step?.let { return (it as suspend () -> Any?).invoke() as Bitmap? }
        val map = map ?: return null
        return suspendCancellableCoroutine { continuation ->
            map.snapshot { bitmap -> continuation.resume(bitmap) }
        }
    }

    /**
     * The picture step of the map composable showing the map (CryptoUtil.showMap): a suspend function answering the
     * map as drawn now; reset (OverlayClearAction) to a step answering none once that map has left.
     */
    @JvmField
    @Volatile
    var step: Any? = null
}
