/*
 * Holds map drawing settings and passes them between components as a Parcelable. Fields are
 * written in a fixed order that MapConfigCreator reads back in the same order.
 */
package app.backup

import android.os.Parcel
import android.os.Parcelable
import app.display.DisplayUtil
import app.backup.HueColors as CodecFactory

data class MapConfig(
    @JvmField val type: Int,
    @JvmField val photo: Boolean,
    @JvmField val lineWidth: Int,
    @JvmField val lineHue: Float,
    @JvmField val pointSize: Int,
    @JvmField val pointHue: Float,
) : Parcelable {

    /**
     * Derived once per instance from the hue through CodecFactory.hslToArgb and never parceled, so
     * an unparceled copy recomputes it.
     */
    val lineHuePx = CodecFactory.hslToArgb(lineHue)
    val pointHuePx = CodecFactory.hslToArgb(pointHue)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(if (photo) 1 else 0)
        dest.writeInt(lineWidth)
        dest.writeFloat(lineHue)
        dest.writeInt(pointSize)
        dest.writeFloat(pointHue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapConfig> = MapConfigCreator()

        /**
         * Both ranges scale with DisplayUtil.density as read when the companion object
         * initializes.
         */
        val lineWidthRange = (1f * DisplayUtil.density)..(8f * DisplayUtil.density)
        val pointSizeRange = (2f * DisplayUtil.density)..(16f * DisplayUtil.density)
    }
}
