/*
 * Carries a float target paired with an integer type. It passes between Android components as a
 * Parcelable and has value equality over both fields.
 */
package motion

import android.os.Parcel
import android.os.Parcelable

class TargetInfo(
    val target: Float, val type:Int
): Parcelable
{
    /** A whole-number target (a count picked on an int state). */
    constructor(target: Int, type: Int) : this(target.toFloat(), type)


    // Writes type before target, and createFromParcel must read them in the same order, or the int
    // and float bits get swapped.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeFloat(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetInfo) return false

        if (type != other.type) return false
        // compareTo treats NaN targets as equal and 0f and -0f as different, in line with
        // Float.hashCode.
        if (target.compareTo(other.target) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetInfo(type=$type, target=$target)"
    }

    companion object CREATOR : Parcelable.Creator<TargetInfo> {
        override fun createFromParcel(parcel: Parcel): TargetInfo {
            val type = parcel.readInt()
            val target = parcel.readFloat()

            return TargetInfo(type=type, target=target)
        }

        override fun newArray(size: Int): Array<TargetInfo?> {
            return arrayOfNulls(size)
        }
    }

}
