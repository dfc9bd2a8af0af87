package parcel

import android.os.Parcel
import android.os.Parcelable
import com.iq.sports.bean.MotionEntity

/**
 * Parcelable creator chosen by a tag; tag 17 builds [MotionEntity], the only tag in use. Fields
 * are read in the order MotionEntity.writeToParcel writes them; points and kcal are not parceled.
 */
class MotionCreator(
    @JvmField val type: Int,
) : Parcelable.Creator<MotionEntity> {
    override fun createFromParcel(parcel: Parcel): MotionEntity {
        val uuid = parcel.readString() ?: ""
        val uid = parcel.readLong()
        val type = parcel.readInt()
        val startTime = parcel.readLong()
        val endTime = parcel.readLong()
        val duration = parcel.readInt()
        val distance = parcel.readFloat()
        val climbAltitude = parcel.readInt()
        val speedMax = parcel.readFloat()
        // A 0 flag stands for null steps, a 1 is followed by the value.
        val steps = if (parcel.readInt() == 0) null else parcel.readInt()
        val cover = parcel.readString()
        val synced = parcel.readInt() != 0
        return MotionEntity(uuid, uid, type, startTime, endTime, duration, distance, climbAltitude, speedMax, steps, cover, synced)
    }

    override fun newArray(size: Int): Array<MotionEntity?> = arrayOfNulls(size)
}
