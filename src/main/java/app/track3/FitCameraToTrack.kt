/*
 * After a 200 ms pause, builds a map update from the repository's points: CacheManager.newLatLng
 * of the first non-empty point when point 0 or 1 is empty (null if none exists), else
 * CacheManager.newLatLngBounds of bounds computed on Dispatchers.Default with
 * RectConstants.PADDING. The update is animated over 600 ms when cacheMutex is unlocked.
 */
package app.track3

import android.util.Log
import app.feedback.CacheManager
import com.baidu.mapapi.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 自适应屏幕
 */
internal class FitCameraToTrack(private val mapViewModel:TrackRepository){
    internal suspend operator fun invoke(){
        delay(200)

        val points = mapViewModel.points.value

        if(app.media.LogLevel.Debug >= app.media.LogConfig.logLevel)Log.d("FLog.AnimTrack", points.toTypedArray().contentToString())

        // Reads indexes 0 and 1 directly, so the list needs at least two points.
        val update = if(points[0].isEmpty || points[1].isEmpty){
            val latLongState = points.firstOrNull {
                !it.isEmpty
            }?.positionState?.getPosition()

            latLongState?.let{ CacheManager.newLatLng(it)}
        }else{
            @Suppress("UNCHECKED_CAST")
            val bounds= withContext(Dispatchers.Default, TrackBoundsCoroutine(points, null) as suspend CoroutineScope.() -> LatLngBounds)

            val paddingRect = RectConstants.PADDING

            CacheManager.newLatLngBounds(bounds,paddingRect.left ,paddingRect.top , paddingRect.right ,paddingRect.bottom )
        }

        // Otherwise the update, even when null, is kept in pendingItem.
        if(!mapViewModel.cacheMutex.isLocked && update!=null){
            mapViewModel.mapController.animate(update,600)
        }else mapViewModel.pendingItem=update

    }

}
