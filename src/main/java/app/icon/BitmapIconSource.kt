package app.icon

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory

/**
 * A marker icon from a drawable of the app ([resId]): BitmapLoader decodes it for the markers (once, then from the
 * icon cache, where [key] keeps it).
 */
class BitmapIconSource(@JvmField val context: Context, @JvmField val resId: Int) {
    /** The icon cache's key (AppHelper's name for [resId]). */
    val key: Int get() = resId

    /** The picture made once when first asked for (the sport share's markers). */
    val descriptor: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context, resId)!!.toBitmap())
    }

    override fun equals(other: Any?): Boolean = other is BitmapIconSource && other.resId == resId
    override fun hashCode(): Int = resId
}
