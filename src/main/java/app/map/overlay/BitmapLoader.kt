/*
 * Turns the icon's drawable resource into a BitmapDescriptor, reusing one held in BitmapCaches
 * under the resource id or caching a newly decoded one. It then writes the result into
 * bitmapState, which gets null when the resource cannot be decoded.
 */
package app.map.overlay

import android.content.Context
import android.graphics.BitmapFactory
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import app.map.cache.BitmapCaches

suspend fun loadBitmap(
    icon: BitmapIconSource,
    bitmapState: V.X_2
) {
    val iconContext = icon.context as Context
    val iconResId = icon.resId
    val cache = BitmapCaches.cache

    var bitmapDescriptor = cache.c(iconResId) as BitmapDescriptor?
    if (bitmapDescriptor == null) {
        val bitmap = BitmapFactory.decodeResource(iconContext.resources, iconResId)
        // A failed decode caches nothing, so the next call tries again.
        if (bitmap != null) {
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            cache.e(iconResId, bitmapDescriptor!!)
        }
    }

    bitmapState.value = bitmapDescriptor
}
