package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.map.handlers.ParcelableFactory
import com.baidu.mapapi.model.LatLng

/*
 * The place and route records that ParcelableFactory (kinds 17 to 28 and its default) reads back
 * from a parcel, with the fields it sets as it names them. Those it reads with readParcelable or
 * through a CREATOR are Parcelable and write themselves in the order it reads them; a record it
 * builds by handing it the parcel has no known part of its own (nothing in the program writes one)
 * and reads nothing itself.
 */

/** A place: name, id, address, city, position and tag (ParcelableFactory kind 21). */
class PlaceInfo : Parcelable {
    var name: String? = null
    var id: String? = null
    var address: String? = null
    var city: String? = null
    var location: LatLng? = null
    var tag: String? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeParcelable(location, flags)
        dest.writeString(tag)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceInfo> = ParcelableFactory(21) as Parcelable.Creator<PlaceInfo>
    }
}

/** A place's details: contacts, ratings, counts and the places inside it (ParcelableFactory kind 22). */
class PoiDetail : Parcelable {
    var name: String? = null
    var location: LatLng? = null
    var id: String? = null
    var address: String? = null
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var telephone: String? = null
    var streetId: String? = null
    var detailFlag = 0
    var distance = 0
    var openingHours: String? = null
    var detailUrl: String? = null
    var naviLocation: LatLng? = null
    var category: String? = null
    var price = 0.0
    var tag: String? = null
    var rating = 0.0
    var tasteRating = 0.0
    var environmentRating = 0.0
    var serviceRating = 0.0
    var facilityRating = 0.0
    var hygieneRating = 0.0
    var technologyRating = 0.0
    var imageCount = 0
    var grouponCount = 0
    var commentCount = 0
    var favoriteCount = 0
    var checkinCount = 0
    var discountCount = 0
    var children: ArrayList<PlaceInfo>? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(location, flags)
        dest.writeString(id)
        dest.writeString(address)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(area)
        dest.writeString(telephone)
        dest.writeString(streetId)
        dest.writeInt(detailFlag)
        dest.writeInt(distance)
        dest.writeString(openingHours)
        dest.writeString(detailUrl)
        dest.writeParcelable(naviLocation, flags)
        dest.writeString(category)
        dest.writeDouble(price)
        dest.writeString(tag)
        for (value in doubleArrayOf(rating, tasteRating, environmentRating, serviceRating, facilityRating, hygieneRating, technologyRating)) {
            dest.writeDouble(value)
        }
        for (count in intArrayOf(imageCount, grouponCount, commentCount, favoriteCount, checkinCount, discountCount)) {
            dest.writeInt(count)
        }
        dest.writeTypedList(children)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PoiDetail> = ParcelableFactory(22) as Parcelable.Creator<PoiDetail>
    }
}

/** An address near a place: name, id, address, position, city, distance and tag (ParcelableFactory kind 23). */
class AddressInfo : Parcelable {
    var name: String? = null
    var id: String? = null
    var address: String? = null
    var location: LatLng? = null
    var city: String? = null
    var distance = 0
    var tag: String? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(address)
        dest.writeParcelable(location, flags)
        dest.writeString(city)
        dest.writeInt(distance)
        dest.writeString(tag)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = ParcelableFactory(23) as Parcelable.Creator<AddressInfo>
    }
}

/** The category a place search result is in (ParcelableFactory kind 24 reads it as a value). */
class PoiCategory

/** A place search result (ParcelableFactory kind 24). */
class ParcelItem {
    var name: String? = null
    var id: String? = null
    var address: String? = null
    var region: String? = null
    var city: String? = null
    var area: String? = null
    var street: String? = null
    var phone: String? = null
    var postCode: String? = null
    var detail: String? = null
    var typeCode: Int? = null
    var category: PoiCategory? = null
    var location: LatLng? = null
    var hasDetail: Boolean? = null
    var isPanorama: Boolean? = null
    var detailInfo: PoiDetail? = null
    var direction: String? = null
    var distance = 0
    var addressInfo: AddressInfo? = null
}

/** A city: name and code (ParcelableFactory kind 18). */
class CityInfo {
    var name: String? = null
    var code = 0
}

/** An index and its value (ParcelableFactory kind 25). */
class IntDoubleBean {
    var index = 0
    var value = 0.0
}

/** A named position with its address (ParcelableFactory kind 26). */
class LocationPoint {
    var name: String? = null
    var location: LatLng? = null
    var address: String? = null
}

/** A labelled point of a drawn chart: value, label, size and position (ParcelableFactory kind 28). */
class ParcelPoint {
    var value = 0f
    var label: String? = null
    var width = 0
    var height = 0
    var x = 0f
    var y = 0f
}

/** A session record with its kind and status (ParcelableFactory kind 17). */
class SessionInfo(@Suppress("UNUSED_PARAMETER") source: Parcel) {
    var kind = 0
    var status = 0
}

/** A value with its title, subtitle and extra text (ParcelableFactory kind 19). */
class ParcelDoubleInfo(@Suppress("UNUSED_PARAMETER") source: Parcel) {
    var value = 0.0
    var title: String? = null
    var subtitle: String? = null
    var extra: String? = null
}

/** Two labelled values (ParcelableFactory kind 20). */
class DoubleStringPoint(@Suppress("UNUSED_PARAMETER") source: Parcel) {
    var x = 0.0
    var xLabel: String? = null
    var y = 0.0
    var yLabel: String? = null
}

/** A route (ParcelableFactory kind 27). */
class ParcelableRoute(@Suppress("UNUSED_PARAMETER") source: Parcel)

/** A labelled value, the kind ParcelableFactory falls back to. */
class ParcelResult(@Suppress("UNUSED_PARAMETER") source: Parcel) {
    var value = 0.0
    var label: String? = null
}
