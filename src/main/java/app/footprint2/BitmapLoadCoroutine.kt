package app.footprint2

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory

/**
 * 从资源加载图标
 */
internal fun BitmapLoadCoroutine(context: Context, state: MutableState<BitmapDescriptor?>) {
    val bitmap = BitmapFactory.decodeResource(context.getResources(), 2131231190)
    val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
    // If the descriptor holds a different bitmap, the decoded one is no longer needed and is
    // recycled.
    if (descriptor.bitmap != bitmap) {
        bitmap.recycle()
    }
    state.value = descriptor
}
