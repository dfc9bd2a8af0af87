/*
 * Writes each bean into a Parcel, rewinds it and reads it back through that class's CREATOR, then
 * compares the result with the original by equals.
 */
package app.map.handlers

import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bean.MapLightBean
import app.bean.ModelBean
import com.iq.zujimap.bean.AnimPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The beans handed on in parcels come back equal through the recovered shared creator. */
@RunWith(AndroidJUnit4::class)
class ParcelableFactoryTest {
    private fun <T : Parcelable> roundTrip(bean: T, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            bean.writeToParcel(parcel, 0)
            // Writing leaves the position at the end; without rewinding to 0, createFromParcel
            // would read past the data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel even when the creator throws.
            parcel.recycle()
        }
    }

    @Test
    fun beansComeBackEqual() {
        val model = ModelBean("car", "汽车", 11, 12)
        assertEquals(model, roundTrip(model, ModelBean.CREATOR))
        val light = MapLightBean(3, "四川", mutableListOf("成都", "绵阳"))
        assertEquals(light, roundTrip(light, MapLightBean.CREATOR))
        val point = AnimPoint(30.5, 104.0, "plane", "成都", "出发")
        assertEquals(point, roundTrip(point, AnimPoint.CREATOR))
    }
}
