package app.media

import android.os.Parcel
import android.os.Parcelable
import com.iq.zujimap.bean.AnimTrackPointBean

/**
 * The places of the animation editor as they are saved after each change ("anim_track_auto_save"),
 * restored when the editor opens again.
 */
class AutoSaveBean(val points: List<AnimTrackPointBean>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(points)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoSaveBean> = object : Parcelable.Creator<AutoSaveBean> {
            override fun createFromParcel(source: Parcel): AutoSaveBean =
                AutoSaveBean(source.createTypedArrayList(AnimTrackPointBean.CREATOR).orEmpty())

            override fun newArray(size: Int): Array<AutoSaveBean?> = arrayOfNulls(size)
        }
    }
}
