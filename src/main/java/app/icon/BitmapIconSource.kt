package app.icon

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory

/**
 * A map icon from a drawable of the app ([resId]): the picture a marker shows, made once when first
 * asked for.
 */
class BitmapIconSource(private val context: Context, private val resId: Int) {
    val descriptor: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context, resId)!!.toBitmap())
    }

    override fun equals(other: Any?): Boolean = other is BitmapIconSource && other.resId == resId
    override fun hashCode(): Int = resId
}
