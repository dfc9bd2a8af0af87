package parcel

import android.os.Parcel
import android.os.Parcelable
import com.iq.sports.bean.MotionLocationEntity

/**
 * Parcelable creator chosen by a tag; tag 18 builds [MotionLocationEntity], the only tag in use.
 * Fields are read in the order MotionLocationEntity.writeToParcel writes them.
 */
class ParcelableCreator(
    @JvmField val type: Int,
) : Parcelable.Creator<MotionLocationEntity> {
    override fun createFromParcel(parcel: Parcel): MotionLocationEntity {
        val id = parcel.readLong()
        val uuid = parcel.readString() ?: ""
        val lat = parcel.readDouble()
        val lng = parcel.readDouble()
        val offsetTime = parcel.readInt()
        // A 0 flag stands for a null altitude, a 1 is followed by the value.
        val alt = if (parcel.readInt() == 0) null else parcel.readDouble()
        val time = parcel.readLong()
        val acc = parcel.readFloat()
        return MotionLocationEntity(id, uuid, lat, lng, offsetTime, alt, time, acc)
    }

    override fun newArray(size: Int): Array<MotionLocationEntity?> = arrayOfNulls(size)
}
