/*
 * Rebuilds objects from a Parcel for a fixed set of type codes. createFromParcel branches on the
 * code given to the constructor, reads fields one after another in a fixed order, and assigns them
 * to the matching class or passes them to its constructor. newArray gives an all-null array of
 * that same class. Codes 0 to 28 each name one class, and any other code falls through to
 * ParcelResult. Several branches first hand the parcel to the class's own Parcel constructor and
 * read more fields afterwards, so those trailing reads start wherever that constructor stopped.
 */
package app.map.handlers

import app.layout.PageBounds
import app.layout.PageIntArrayState
import app.layout.PageListState
import app.record.ParcelableRecord
import app.bean.AnimMapPointBean
import app.bean.ImportTrackBean
import app.bean.MapLightBean
import app.bean.ModelBean
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import app.parcel.AddressInfo
import app.parcel.CityInfo
import app.parcel.DoubleStringPoint
import app.parcel.IntDoubleBean
import app.parcel.LocationPoint
import app.parcel.ParcelDoubleInfo
import app.parcel.ParcelItem
import app.parcel.ParcelPoint
import app.parcel.ParcelResult
import app.parcel.ParcelableRoute
import app.parcel.PlaceInfo
import app.parcel.PoiCategory
import app.parcel.PoiDetail
import app.parcel.SessionInfo
import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.AnimPoint
import com.iq.zujimap.bean.AnimTrackPointBean
import com.iq.zujimap.bean.CountryCode
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.bean.TemplateBean
import com.iq.zujimap.bean.UpdateInfoBean
import com.iq.zujimap.bean.UserBean
import com.mapbox.geojson.Point

// One creator shared by several parcelable types; `type` selects which one is read.
class ParcelableFactory(val type: Int): Parcelable.Creator<Any?> {

    /**
     * A Parcel stores no field names, so each branch must read values of the same kinds, in the
     * same order, as they were written. One read of the wrong kind shifts every later read.
     * Branches that use return exit the function directly, while codes 0 and 1 yield the when
     * expression's value.
     */
    override fun createFromParcel(source: Parcel): Any? {
        return when (type) {
            // This mirrors PagingPlaceholderKey.writeToParcel, which writes only the index. A key
            // with index 7 is written as the single Int 7 and read back as
            // PagingPlaceholderKey(7).
            0 -> {
                val index = source.readInt()
                PagingPlaceholderKey(index)
            }
            // ParcelableRecord's own Parcel constructor does the whole read.
            1 -> ParcelableRecord(source)
            2 -> {
                val instance = PageBounds()
                instance.position = source.readInt()
                instance.offset = source.readInt()
                // The flag is stored as an Int, and only exactly 1 becomes true, so a stored 2
                // reads as false. Branches 7, 14 and 15 instead treat any nonzero value as true.
                instance.fromEnd = source.readInt() == 1
                return instance
            }
            3 -> {
                val instance = PageIntArrayState()
                instance.position = source.readInt()
                instance.direction = source.readInt()
                instance.flagged = source.readInt() == 1
                // The count comes first. When it is 0 or negative, no array is read and values
                // keeps its default. Parcel.readIntArray reads its own length prefix and throws if
                // that length differs from temp's size, so the stored count and the array's length
                // must agree.
                val size = source.readInt()
                if (size > 0) {
                    val temp = IntArray(size)
                    source.readIntArray(temp)
                    instance.values = temp
                }
                return instance
            }
            4 -> {
                val instance = PageListState()
                instance.startIndex = source.readInt()
                instance.visibleIndex = source.readInt()
                // The count is stored in offsetCount even when it is 0 or negative, while offsets
                // is only assigned for a positive count. The same applies to spanCount and spans
                // below.
                var size = source.readInt()
                instance.offsetCount = size
                if (size > 0) {
                    val temp = IntArray(size)
                    source.readIntArray(temp)
                    instance.offsets = temp
                }
                size = source.readInt()
                instance.spanCount = size
                if (size > 0) {
                    val temp = IntArray(size)
                    source.readIntArray(temp)
                    instance.spans = temp
                }
                // These three flags count as true only when the stored Int is exactly 1.
                instance.reversed = source.readInt() == 1
                instance.fromEnd = source.readInt() == 1
                instance.rtl = source.readInt() == 1
                // The class loader lets readArrayList resolve PageIntArrayState elements, and any
                // element may be null. The cast is unchecked, so a wrong element type only fails
                // later, when an element is used.
                val cl = PageIntArrayState::class.java.classLoader
                @Suppress("UNCHECKED_CAST")
                instance.states = source.readArrayList(cl) as ArrayList<PageIntArrayState?>?
                return instance
            }
            5 -> {
                val name = source.readString()
                // Point comes through Java serialization. A null stored here makes the non-null
                // cast throw, and the !! below throws when name, model or svgUrl was written as
                // null.
                val point = source.readSerializable() as Point
                val model = source.readString()
                val svgUrl = source.readString()
                val size = source.readDouble()
                return AnimMapPointBean(name!!, point, model!!, svgUrl!!, size)
            }
            6 -> {
                val lat = source.readDouble()
                val lon = source.readDouble()
                val model = source.readString()
                val name = source.readString()
                val remark = source.readString()

                // Only model is forced non-null, while name and remark pass through as read.
                return AnimPoint(lat, lon, model!!, name, remark)
            }
            7 -> {
                val title = source.readString()
                // MarkerState is resolved with AnimTrackPointBean's class loader. If it was
                // written as null, the !! in the constructor call throws.
                val pointState: MarkerState? = source.readParcelable(AnimTrackPointBean::class.java.classLoader)
                val startTime = source.readInt()
                val endTime = source.readInt()
                // Any nonzero Int reads as true.
                val isShowAll = source.readInt() != 0
                val highlightKey = source.readString()
                val highlightValue = source.readString()
                val ratio = source.readString()

                return AnimTrackPointBean(title, pointState!!, startTime, endTime, isShowAll,highlightKey, highlightValue, ratio)
            }
            8 -> {
                val code = source.readString()
                val codeEn = source.readString()
                val countryName = source.readString()
                val system = source.readInt()
                return CountryCode(code, codeEn, countryName, system)
            }
            9 -> {
                val start = source.readLong()
                val end = source.readLong()
                return ImportTrackBean(start, end)
            }
            10 -> {
                val id = source.readInt()
                val name = source.readString()
                // createStringArrayList returns null when the list was written as null, so
                // mapLights can be null.
                val mapLights = source.createStringArrayList()
                return MapLightBean(id, name, mapLights)
            }
            11 -> {
                val countryCount = source.readInt()
                val provinceCount = source.readInt()
                val cityCount = source.readInt()
                val defeatUser = source.readFloat()
                val percent = source.readFloat()
                // This local shadows the factory's type property only inside this branch. The when
                // has already chosen branch 11, so the choice is unaffected.
                val type = source.readInt()
                return MapStatisticBean(countryCount, provinceCount, cityCount, defeatUser, percent, type)
            }
            12 -> {
                val name = source.readString()
                val nameZh = source.readString()
                val icon = source.readInt()
                val cover = source.readInt()
                return ModelBean(name, nameZh, icon, cover)
            }
            13 -> {
                val id = source.readInt()
                val cover = source.readString()
                val name = source.readString()
                val endPointState = source.readString()
                val xWindowLandCount = source.readInt()
                val yWindowLandCount = source.readInt()
                val timesDuration = source.readInt()
                // Points are stored as a count followed by that many AnimPoint bodies, each one
                // consumed by AnimPoint.CREATOR, with no per-element null marker. For example, a
                // count of 3 means three consecutive AnimPoint records. A count of 0 gives an
                // empty list, and a negative count makes the ArrayList constructor throw.
                val pointsSize = source.readInt()
                val points = ArrayList<AnimPoint>(pointsSize)
                for (index in 0 until pointsSize) {
                    points.add(AnimPoint.CREATOR.createFromParcel(source))
                }
                return TemplateBean(id, cover, name, endPointState, xWindowLandCount, yWindowLandCount, timesDuration, points)
            }
            14 -> {
                val version = source.readInt()
                val recordVersion = source.readString()
                // Both flags count as true for any nonzero Int.
                val isNecessary = source.readInt() != 0
                val url = source.readString()
                val isImproved = source.readInt() != 0
                return UpdateInfoBean(version, recordVersion, isNecessary, url, isImproved)
            }
            15 -> {
                val id = source.readLong()
                val name = source.readString()
                val head = source.readString()
                val countryCode = source.readString()
                val phone = source.readString()
                // Any nonzero value means bindWx is true.
                val bindWx = source.readInt() != 0
                val createTime = source.readLong()
                return UserBean(id, name, head, countryCode, phone, bindWx, createTime)
            }
            16 -> {
                // MapEventDispatcher is an import alias for Baidu's MapStatus, which reads itself
                // through its Parcel constructor.
                return MapEventDispatcher(source)
            }
            17 -> {
                // SessionInfo's constructor consumes its own part of the parcel first. kind and
                // status are then read from whatever follows.
                val instance = SessionInfo(source)
                instance.kind = source.readInt()
                instance.status = source.readInt()
                return instance
            }
            18 -> {
                val instance = CityInfo()
                instance.name = source.readString()
                instance.code = source.readInt()
                return instance
            }
            19 -> {
                // The constructor reads first, and the four fields below come after its data in
                // the parcel.
                val instance = ParcelDoubleInfo(source)
                instance.value = source.readDouble()
                instance.title = source.readString()
                instance.subtitle = source.readString()
                instance.extra = source.readString()
                return instance
            }
            20 -> {
                // The constructor reads first. The x and y values and their labels then alternate
                // between a Double and a String.
                val instance = DoubleStringPoint(source)
                instance.x = source.readDouble()
                instance.xLabel = source.readString()
                instance.y = source.readDouble()
                instance.yLabel =source.readString()
                return instance
            }
            21 -> {
                val instance = PlaceInfo()
                instance.name = source.readString()
                instance.id = source.readString()
                instance.address = source.readString()
                instance.city = source.readString()
                // readParcelable returns null when the location was written as null.
                instance.location = source.readParcelable(LatLng::class.java.classLoader)
                instance.tag = source.readString()
                return instance
            }
            22 -> {
                val instance = PoiDetail()
                instance.name = source.readString()
                // location and naviLocation are separate nullable LatLng reads at different
                // positions in the sequence. Swapping them would misread every field in between.
                instance.location = source.readParcelable(LatLng::class.java.classLoader)
                instance.id = source.readString()
                instance.address = source.readString()
                instance.province = source.readString()
                instance.city = source.readString()
                instance.area = source.readString()
                instance.telephone = source.readString()
                instance.streetId = source.readString()
                instance.detailFlag = source.readInt()
                instance.distance = source.readInt()
                instance.openingHours = source.readString()
                instance.detailUrl = source.readString()
                instance.naviLocation = source.readParcelable(LatLng::class.java.classLoader)
                instance.category = source.readString()
                instance.price = source.readDouble()
                instance.tag = source.readString()
                instance.rating = source.readDouble()
                instance.tasteRating = source.readDouble()
                instance.environmentRating = source.readDouble()
                instance.serviceRating = source.readDouble()
                instance.facilityRating = source.readDouble()
                instance.hygieneRating = source.readDouble()
                instance.technologyRating = source.readDouble()
                instance.imageCount = source.readInt()
                instance.grouponCount = source.readInt()
                instance.commentCount = source.readInt()
                instance.favoriteCount = source.readInt()
                instance.checkinCount = source.readInt()
                instance.discountCount = source.readInt()
                // children is read as a typed list through PlaceInfo.CREATOR. It is null if the
                // list was written as null.
                instance.children = source.createTypedArrayList(PlaceInfo.CREATOR)
                return instance
            }
            23 -> {
                val instance = AddressInfo()
                instance.name = source.readString()
                instance.id = source.readString()
                instance.address = source.readString()
                instance.location = source.readParcelable(LatLng::class.java.classLoader)
                instance.city = source.readString()
                instance.distance = source.readInt()
                instance.tag = source.readString()
                return  instance
            }
            24 -> {
                val instance = ParcelItem()
                instance.name = source.readString()
                instance.id = source.readString()
                instance.address = source.readString()
                instance.region = source.readString()
                instance.city = source.readString()
                instance.area = source.readString()
                instance.street = source.readString()
                instance.phone = source.readString()
                instance.postCode = source.readString()
                instance.detail = source.readString()
                // readValue reads a type tag before the value, so these boxed fields can be null.
                // The loader passed is null, because primitive classes have none, and Int and
                // Boolean values do not need one.
                instance.typeCode = source.readValue(Int::class.java.classLoader) as Int?
                instance.category = source.readValue(PoiCategory::class.java.classLoader) as PoiCategory?
                instance.location = source.readParcelable(LatLng::class.java.classLoader)
                instance.hasDetail = source.readValue(Boolean::class.java.classLoader) as Boolean?
                instance.isPanorama = source.readValue(Boolean::class.java.classLoader) as Boolean?
                instance.detailInfo = source.readParcelable(PoiDetail::class.java.classLoader)
                instance.direction = source.readString()
                instance.distance = source.readInt()
                instance.addressInfo = source.readParcelable(AddressInfo::class.java.classLoader)
                return instance
            }
            25 -> {
                val instance = IntDoubleBean()
                instance.index = source.readInt()
                instance.value = source.readDouble()
                return instance
            }
            26 -> {
                val instance = LocationPoint()
                instance.name = source.readString()
                // Unlike the other LatLng fields, this one uses readValue. It therefore expects a
                // type-tagged value rather than a plain parcelable, and it can be null.
                instance.location = source.readValue(LatLng::class.java.classLoader) as LatLng?
                instance.address = source.readString()
                return instance
            }
            27 -> {
                // ParcelableRoute's own Parcel constructor does the whole read.
                return ParcelableRoute(source)
            }
            28 -> {
                val instance = ParcelPoint()
                // value, x and y are Floats here, not Doubles, and must be read with readFloat to
                // stay aligned.
                instance.value = source.readFloat()
                instance.label = source.readString()
                instance.width = source.readInt()
                instance.height = source.readInt()
                instance.x = source.readFloat()
                instance.y = source.readFloat()
                return instance
            }
            else -> {
                // Every unlisted code, including negatives and values above 28, reads a
                // ParcelResult. The constructor reads first, then value and label are read.
                val instance = ParcelResult(source)
                instance.value = source.readDouble()
                instance.label = source.readString()
                return instance
            }
        }
    }

    /**
     * The same code selects the element class, so a creator's arrays match the objects it builds.
     * Every slot starts null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<PagingPlaceholderKey>(size)
            1 -> arrayOfNulls<ParcelableRecord>(size)
            2 -> arrayOfNulls<PageBounds>(size)
            3 -> arrayOfNulls<PageIntArrayState>(size)
            4 -> arrayOfNulls<PageListState>(size)
            // The ? on these type arguments makes no difference at runtime, because arrayOfNulls
            // already yields nullable elements.
            5 -> arrayOfNulls<AnimMapPointBean?>(size)
            6 -> arrayOfNulls<AnimPoint?>(size)
            7 -> arrayOfNulls<AnimTrackPointBean?>(size)
            8 -> arrayOfNulls<CountryCode?>(size)
            9 -> arrayOfNulls<ImportTrackBean?>(size)
            10 -> arrayOfNulls<MapLightBean?>(size)
            11 -> arrayOfNulls<MapStatisticBean?>(size)
            12 -> arrayOfNulls<ModelBean?>(size)
            13 -> arrayOfNulls<TemplateBean?>(size)
            14 -> arrayOfNulls<UpdateInfoBean?>(size)
            15 -> arrayOfNulls<UserBean?>(size)
            16 -> arrayOfNulls<MapEventDispatcher?>(size)
            17 -> arrayOfNulls<SessionInfo?>(size)
            18 -> arrayOfNulls<CityInfo?>(size)
            19 -> arrayOfNulls<ParcelDoubleInfo?>(size)
            20 -> arrayOfNulls<DoubleStringPoint?>(size)
            21 -> arrayOfNulls<PlaceInfo?>(size)
            22 -> arrayOfNulls<PoiDetail?>(size)
            23 -> arrayOfNulls<AddressInfo?>(size)
            24 -> arrayOfNulls<ParcelItem?>(size)
            25 -> arrayOfNulls<IntDoubleBean?>(size)
            26 -> arrayOfNulls<LocationPoint?>(size)
            27 -> arrayOfNulls<ParcelableRoute?>(size)
            28 -> arrayOfNulls<ParcelPoint?>(size)
            else -> arrayOfNulls<ParcelResult?>(size)
        }
    }

}
