/*
 * Wraps the draft's place list so it can be parcelled as one typed list and rebuilt from it;
 * writeToParcel and CREATOR must keep the same layout.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable
import com.iq.zujimap.bean.AnimPoint

/** A draft of the animation editor ("anim_track_draft"): its places, as the Excel sheet holds them. */
class AnimPointList(val points: List<AnimPoint>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(points)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimPointList> = object : Parcelable.Creator<AnimPointList> {
            // A null list read from the parcel gives an empty draft instead of null.
            override fun createFromParcel(source: Parcel): AnimPointList =
                AnimPointList(source.createTypedArrayList(AnimPoint.CREATOR).orEmpty())

            override fun newArray(size: Int): Array<AnimPointList?> = arrayOfNulls(size)
        }
    }
}
