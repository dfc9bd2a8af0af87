/*
 * Parcelable named map point holding a coordinate, remark, model and distance. writeToParcel emits
 * the fields in declaration order. Reading them back is left to the shared ParcelableFactory
 * CREATOR, whose reader has to consume them in that same order.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable
import app.map.handlers.ParcelableFactory
import com.mapbox.geojson.Point

data class AnimMapPointBean(          // 动画地图点对象
    val name: String,                 // 名称
    val point: Point,                 // 坐标
    val remark: String,               // 标记
    val model: String,                // 模型
    val distance: Double,             // 距离
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableFactory(5)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Point is written with Java serialization rather than as a Parcelable.
        writeSerializable(point)
        writeString(remark)
        writeString(model)
        writeDouble(distance)
    }
}
