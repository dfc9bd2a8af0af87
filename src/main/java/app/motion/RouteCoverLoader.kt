package app.motion

import android.graphics.Bitmap
import app.holder.BlockHolder
import app.map.overlay.MapController2
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLngBounds
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The picture maker of a record's cover (CoverBitmapTask's generator, as the record detail hands it to its cover effect,
 * LoadIfIdleSuspend): the record's map ([camera]) is fitted to the route's [bounds] with [padding] pixels on each side,
 * and, when a picture is wanted, the map as drawn then ([snapshots]) is the picture; otherwise null.
 */
class RouteCoverLoader(private val camera: MapController2, private val snapshots: BlockHolder, private val padding: Int) : eb.e_2 {
    suspend fun load(bounds: LatLngBounds, picture: Boolean): Bitmap? = withContext(Dispatchers.Main) {
        camera.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds, padding, padding, padding, padding))
        if (picture) snapshots.block() else null
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? =
        (suspend { load(p1 as LatLngBounds, p2 as Boolean) }).startCoroutineUninterceptedOrReturn(p3 as Continuation<Bitmap?>)
}
