package creators

import android.os.Parcel
import android.os.Parcelable
import com.iq.zujimap.bean.LightStatisticBean

/**
 * Parcelable creator chosen by a tag; tag 12 builds [LightStatisticBean], the only tag in use.
 * Fields are read in the order LightStatisticBean.writeToParcel writes them: three ints, then three floats.
 */
class BeanParcelCreator(
    @JvmField val type: Int,
) : Parcelable.Creator<LightStatisticBean> {
    override fun createFromParcel(parcel: Parcel): LightStatisticBean {
        val countries = parcel.readInt()
        val provinces = parcel.readInt()
        val cities = parcel.readInt()
        val surpassUserPercent = parcel.readFloat()
        val chinaCityPercent = parcel.readFloat()
        val globalCityPercent = parcel.readFloat()
        return LightStatisticBean(countries, provinces, cities, surpassUserPercent, chinaCityPercent, globalCityPercent)
    }

    override fun newArray(size: Int): Array<LightStatisticBean?> = arrayOfNulls(size)
}
