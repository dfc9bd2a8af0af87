/*
 * Describes one recorded workout that Moshi reads from JSON and that can be written to a Parcel.
 * The track points sit outside the constructor, so data-class equals, hashCode and copy ignore
 * them and writeToParcel leaves them out. kcal is worked out on first read and is kept out of both
 * JSON and the parcel.
 */
package com.iq.sports.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.MotionCreator

@JsonClass(generateAdapter = true)
data class MotionEntity(
    val uuid: String = "",
    val uid: Long = 0, // 用户ID
    val type: Int = 0, // 运动类型
    val startTime: Long = 0, //起始时间戳
    val endTime: Long = 0, //结束时间戳
    val duration: Int = 0, // 运动总时间
    val distance: Float = 0f, //距离
    val climbAltitude: Int = 0, // 总爬升
    val speedMax: Float = 0f, // 最大速度
    val steps: Int? = null, // 步数
    var cover: String? = null, //封面
    @Json(ignore = true) var synced: Boolean = true //数据同步状态
):Parcelable {

    @Json(name = "points")
    var points: List<MotionLocationEntity>? = null

    /**
     * Computed once on first access and then reused for the life of this object.
     */
    @Json(ignore = true)
    val kcal: Float by lazy { MifitSportsRecordUtil(this).queryKcal() }

    /** The top speed (km/h), under the name the record card reads. */
    val maxSpeed: Float get() = speedMax

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(uuid)
            writeLong(uid)
            writeInt(type)
            writeLong(startTime)
            writeLong(endTime)
            writeInt(duration)
            writeFloat(distance)
            writeInt(climbAltitude)
            writeFloat(speedMax)
            // Nullable steps: a 0 marks null, otherwise a 1 followed by the value.
            if (steps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(steps)
            }
            writeString(cover)
            // synced goes out as 1 for true and 0 for false; the field order in this block is the
            // order the creator has to read back.
            writeInt(if (synced) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotionEntity> = MotionCreator(17)
    }
}
