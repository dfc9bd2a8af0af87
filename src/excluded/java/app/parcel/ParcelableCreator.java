/*
 * Rebuilds many different Parcelable types from a Parcel with one Parcelable.Creator class,
 * picking the type by the integer passed to the constructor. createFromParcel reads fields from
 * the Parcel for the chosen type, and newArray allocates an array of that same type, so both
 * switches must map each index to the same class. PlaceItem's CREATOR, for example, is built with
 * index 1. In every case the reads must follow the exact order and encoding that the matching
 * writeToParcel uses. Indexes 0 to 28 each name a type, and any other value falls through to the
 * last type.
 */
package app.parcel;

import transit.WalkRoute;
import transit.WalkStep;
import transit.TransitCollection;

import util.ParcelMode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.baidu.mapapi.model.LatLng;
import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.common.info.PlugInBean;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds and allocates arrays for.
    public final int type;

    /**
     * The index is not range-checked here, so a value such as 29 or -1 still builds a creator, and
     * both methods then take their default branches.
     */
    public ParcelableCreator(int i) {
        this.type = i;
    }

    /**
     * Parcel reads are positional with no field names. If a case reads one value too many or too
     * few, every later field of this object is misaligned, and so is anything written after it in
     * the same parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The constructor of this type does all of its decoding, so nothing further is
                // read here.
                return new ParcelBean(parcel);
            case 1:
                PlaceItem placeItem = new PlaceItem();
                // These null assignments are all overwritten by the reads just below. The reads
                // follow PlaceItem.writeToParcel: an int type, a string name, a tagged value for
                // location, then a string address.
                placeItem.name = null;
                placeItem.location = null;
                placeItem.address = null;
                placeItem.type = parcel.readInt();
                placeItem.name = parcel.readString();
                // readValue pairs with writeValue, which writes a type tag before the object. The
                // LatLng class loader resolves that tag, and a null written location comes back as
                // null.
                placeItem.location = (LatLng) parcel.readValue(LatLng.class.getClassLoader());
                placeItem.address = parcel.readString();
                return placeItem;
            case 2:
                ParcelSuggest parcelSuggest = new ParcelSuggest();
                parcelSuggest.name = parcel.readString();
                parcelSuggest.code = parcel.readInt();
                parcelSuggest.description = parcel.readString();
                parcelSuggest.index = parcel.readInt();
                parcelSuggest.count = parcel.readInt();
                return parcelSuggest;
            case 3:
                poi.PoiDetail poiDetail = new poi.PoiDetail();
                poiDetail.name = parcel.readString();
                poiDetail.address = parcel.readString();
                poiDetail.province = parcel.readString();
                poiDetail.city = parcel.readString();
                poiDetail.area = parcel.readString();
                poiDetail.street = parcel.readString();
                poiDetail.phone = parcel.readString();
                poiDetail.type = parcel.readInt();
                poiDetail.distance = parcel.readInt();
                poiDetail.uid = parcel.readString();
                poiDetail.tag = parcel.readString();
                poiDetail.detailUrl = parcel.readString();
                poiDetail.summary = parcel.readString();
                poiDetail.note = parcel.readString();
                poiDetail.level = parcel.readInt();
                return poiDetail;
            case 4:
                poi.PoiTag poiTag = new poi.PoiTag();
                poiTag.id = parcel.readString();
                poiTag.name = parcel.readString();
                poiTag.value = parcel.readString();
                return poiTag;
            case 5:
                poi.PoiCategory poiCategory = new poi.PoiCategory();
                poiCategory.id = parcel.readString();
                poiCategory.name = parcel.readString();
                return poiCategory;
            case 6:
                // The object is built from the parcel before the field reads below. Anything that
                // constructor consumes must therefore come first in the stream.
                poi.PoiResult poiResult = new poi.PoiResult(parcel);
                poiResult.name = parcel.readString();
                poiResult.address = parcel.readString();
                // readParcelable returns null when null was written, so detail may be null.
                poiResult.detail = (poi.PoiDetail) parcel.readParcelable(poi.PoiDetail.class.getClassLoader());
                // This LatLng is read with readValue, but other cases here use readParcelable. The
                // writer of each type must use the matching method, because the two encodings
                // differ.
                poiResult.location = (LatLng) parcel.readValue(LatLng.class.getClassLoader());
                // createTypedArrayList first reads a length and then builds that many elements
                // with the given CREATOR. A written length of -1 yields null rather than an empty
                // list.
                poiResult.levels = parcel.createTypedArrayList(LogLevel.CREATOR);
                poiResult.uid = parcel.readString();
                poiResult.tags = parcel.createTypedArrayList(poi.PoiTag.CREATOR);
                poiResult.categories = parcel.createTypedArrayList(poi.PoiCategory.CREATOR);
                return poiResult;
            case 7:
                route.RouteInfo routeInfo = new route.RouteInfo(parcel);
                routeInfo.name = parcel.readString();
                routeInfo.location = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
                routeInfo.address = parcel.readString();
                routeInfo.city = parcel.readString();
                routeInfo.province = parcel.readString();
                routeInfo.district = parcel.readString();
                routeInfo.street = parcel.readString();
                routeInfo.phone = parcel.readString();
                routeInfo.distance = parcel.readDouble();
                routeInfo.duration = parcel.readDouble();
                routeInfo.price = parcel.readDouble();
                routeInfo.rating = parcel.readDouble();
                routeInfo.score = parcel.readDouble();
                routeInfo.minValue = parcel.readDouble();
                routeInfo.maxValue = parcel.readDouble();
                routeInfo.weight = parcel.readDouble();
                routeInfo.type = parcel.readInt();
                routeInfo.status = parcel.readInt();
                routeInfo.count = parcel.readInt();
                routeInfo.level = parcel.readInt();
                routeInfo.index = parcel.readInt();
                routeInfo.flags = parcel.readInt();
                routeInfo.extra = parcel.readString();
                return routeInfo;
            case 8:
                route.RouteStep routeStep = new route.RouteStep(parcel);
                // These zero defaults are overwritten by the reads that follow.
                routeStep.distance = 0;
                routeStep.duration = 0;
                routeStep.direction = 0;
                routeStep.type = 0;
                routeStep.enabled = false;
                routeStep.distance = parcel.readInt();
                routeStep.duration = parcel.readInt();
                routeStep.direction = parcel.readInt();
                routeStep.type = parcel.readInt();
                routeStep.levels = parcel.createTypedArrayList(LogLevel.CREATOR);
                // Booleans travel as a single byte. Any nonzero byte reads back as true.
                routeStep.enabled = parcel.readByte() != 0;
                routeStep.rotations = parcel.createTypedArrayList(CameraRotate.CREATOR);
                return routeStep;
            case 9:
                transit.TransitLine transitLine = new transit.TransitLine(parcel);
                transitLine.type = parcel.readInt();
                transitLine.start = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                transitLine.end = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                transitLine.name = parcel.readString();
                transitLine.uid = parcel.readString();
                transitLine.description = parcel.readString();
                transitLine.instruction = parcel.readString();
                transitLine.extra = parcel.readString();
                return transitLine;
            case 10:
                return new transit.TransitStop(parcel);
            case 11:
                transit.TransitSegment transitSegment = new transit.TransitSegment();
                // readList appends into the list it is given, so the list must exist before the
                // call. Each element is decoded with the TransitStop class loader.
                transitSegment.stops = new ArrayList();
                parcel.readList(transitSegment.stops, transit.TransitStop.class.getClassLoader());
                // Each case of this group ends by reading an optional TrafficRouteInfo, which is
                // handled by index 19 of this same creator.
                transitSegment.routeInfo = (transit.TrafficRouteInfo) parcel.readParcelable(transit.TrafficRouteInfo.class.getClassLoader());
                return transitSegment;
            case 12:
                transit.TransitRoute transitRoute = new transit.TransitRoute(parcel);
                transitRoute.type = parcel.readInt();
                transitRoute.start = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                transitRoute.end = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                transitRoute.name = parcel.readString();
                transitRoute.uid = parcel.readString();
                transitRoute.description = parcel.readString();
                transitRoute.instruction = parcel.readString();
                transitRoute.stopCount = parcel.readInt();
                transitRoute.points = parcel.createTypedArrayList(LatLng.CREATOR);
                // createIntArray reads a length and then the ints, returning null for a length of
                // -1.
                transitRoute.trafficStates = parcel.createIntArray();
                transitRoute.price = parcel.readInt();
                transitRoute.extra = parcel.readString();
                return transitRoute;
            case 13:
                transit.TransitPlan transitPlan = new transit.TransitPlan(parcel);
                transitPlan.selected = parcel.readByte() != 0;
                transitPlan.markers = new ArrayList();
                parcel.readList(transitPlan.markers, PlaceMarker.class.getClassLoader());
                transitPlan.distance = parcel.readInt();
                transitPlan.duration = parcel.readInt();
                transitPlan.count = parcel.readInt();
                return transitPlan;
            case 14:
                transit.DrivingResult drivingResult = new transit.DrivingResult();
                drivingResult.plans = new ArrayList();
                // readTypedList fills the newly created list in place, using the TransitPlan
                // creator for each element.
                parcel.readTypedList(drivingResult.plans, transit.TransitPlan.CREATOR);
                drivingResult.holders = new ArrayList();
                parcel.readTypedList(drivingResult.holders, MapHolder.CREATOR);
                drivingResult.routeInfo = (transit.TrafficRouteInfo) parcel.readParcelable(transit.TrafficRouteInfo.class.getClassLoader());
                return drivingResult;
            case 15:
                transit.TransitNode transitNode = new transit.TransitNode();
                transitNode.start = parcel.readInt();
                transitNode.end = parcel.readInt();
                return transitNode;
            case 16:
                transit.TransitPath transitPath = new transit.TransitPath(parcel);
                // The nested nodes are decoded by TransitNode.CREATOR, which reads two ints per
                // node, start then end.
                transitPath.nodes = parcel.createTypedArrayList(transit.TransitNode.CREATOR);
                transitPath.start = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
                transitPath.end = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
                transitPath.bikeMode = (BikeMode) parcel.readParcelable(BikeMode.class.getClassLoader());
                transitPath.engine = (Engine2) parcel.readParcelable(Engine2.class.getClassLoader());
                transitPath.cameraMove = (CameraMove) parcel.readParcelable(CameraMove.class.getClassLoader());
                transitPath.detail = (PathDetail) parcel.readParcelable(PathDetail.class.getClassLoader());
                // Only known modes 1..6 are taken over; any other value leaves the mode unchanged.
                switch (parcel.readInt()) {
                    case 1:
                        transitPath.mode = 1;
                        break;
                    case 2:
                        transitPath.mode = 2;
                        break;
                    case 3:
                        transitPath.mode = 3;
                        break;
                    case 4:
                        transitPath.mode = 4;
                        break;
                    case 5:
                        transitPath.mode = 5;
                        break;
                    case 6:
                        transitPath.mode = 6;
                        break;
                    default:
                        break;
                }
                transitPath.name = parcel.readString();
                transitPath.description = parcel.readString();
                return transitPath;
            case 17:
                transit.TransitGroup transitGroup = new transit.TransitGroup(parcel);
                transitGroup.paths = null;
                // This count of inner path lists is read before name, distance and values, but the
                // lists themselves come after values in the stream. For example, a count of 2
                // makes two createTypedArrayList calls, so paths holds two inner lists. A count of
                // 0 or less leaves paths null.
                int readInt = parcel.readInt();
                transitGroup.name = parcel.readString();
                transitGroup.distance = parcel.readDouble();
                transitGroup.values = parcel.createTypedArrayList(IntDoubleBean.CREATOR);
                if (readInt > 0) {
                    transitGroup.paths = new ArrayList();
                    for (int i = 0; i < readInt; i++) {
                        transitGroup.paths.add(parcel.createTypedArrayList(transit.TransitPath.CREATOR));
                    }
                }
                return transitGroup;
            case 18:
                transit.TransitOption transitOption = new transit.TransitOption();
                transitOption.origin = (PlaceItem) parcel.readParcelable(PlaceItem.class.getClassLoader());
                transitOption.destination = (PlaceItem) parcel.readParcelable(PlaceItem.class.getClassLoader());
                transitOption.holder = (MapHolder) parcel.readParcelable(MapHolder.class.getClassLoader());
                transitOption.type = parcel.readInt();
                transitOption.groups = new ArrayList();
                // readList decodes each group element by element through the TransitGroup class
                // loader, so nested groups use index 17's layout.
                parcel.readList(transitOption.groups, transit.TransitGroup.class.getClassLoader());
                transitOption.routeInfo = (transit.TrafficRouteInfo) parcel.readParcelable(transit.TrafficRouteInfo.class.getClassLoader());
                return transitOption;
            case 19:
                transit.TrafficRouteInfo trafficRouteInfo = new transit.TrafficRouteInfo();
                // readArrayList creates a new list, or returns null if null was written. Elements
                // are resolved through the given class loader. The three LogLevel lists come
                // first, then the three CameraRotate lists.
                trafficRouteInfo.startLevels = parcel.readArrayList(LogLevel.class.getClassLoader());
                trafficRouteInfo.middleLevels = parcel.readArrayList(LogLevel.class.getClassLoader());
                trafficRouteInfo.endLevels = parcel.readArrayList(LogLevel.class.getClassLoader());
                trafficRouteInfo.startRotations = parcel.readArrayList(CameraRotate.class.getClassLoader());
                trafficRouteInfo.middleRotations = parcel.readArrayList(CameraRotate.class.getClassLoader());
                trafficRouteInfo.endRotations = parcel.readArrayList(CameraRotate.class.getClassLoader());
                return trafficRouteInfo;
            case 20:
                transit.TransitQuery transitQuery = new transit.TransitQuery(parcel);
                transitQuery.suggest = (ParcelSuggest) parcel.readParcelable(ParcelSuggest.class.getClassLoader());
                transitQuery.start = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                transitQuery.end = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                // For example, a stored 2 selects the element at position 2 of the array from
                // ParcelMode.values(3). Any value below -1, or at or past that array's length,
                // throws ArrayIndexOutOfBoundsException.
                int readInt2 = parcel.readInt();
                // -1 marks an unset mode; otherwise the stored ordinal is mapped to its value.
                transitQuery.mode = readInt2 == -1 ? 0 : ParcelMode.values(3)[readInt2];
                transitQuery.name = parcel.readString();
                transitQuery.description = parcel.readString();
                return transitQuery;
            case 21:
                transit.TransitFilter transitFilter = new transit.TransitFilter(parcel);
                transitFilter.holder = (MapHolder) parcel.readParcelable(MapHolder.class.getClassLoader());
                return transitFilter;
            case 22:
                transit.TrafficResult trafficResult = new transit.TrafficResult();
                trafficResult.holder = (MapHolder) parcel.readParcelable(MapHolder.class.getClassLoader());
                trafficResult.filters = new ArrayList();
                // Filter elements are decoded through the TransitFilter class loader. Each filter
                // first runs its parcel constructor and then reads one holder, as in index 21.
                parcel.readList(trafficResult.filters, transit.TransitFilter.class.getClassLoader());
                trafficResult.routeInfo = (transit.TrafficRouteInfo) parcel.readParcelable(transit.TrafficRouteInfo.class.getClassLoader());
                return trafficResult;
            case 23:
                WalkStep walkStep = new WalkStep(parcel);
                walkStep.type = parcel.readInt();
                walkStep.start = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                walkStep.end = (PlaceMarker) parcel.readParcelable(PlaceMarker.class.getClassLoader());
                walkStep.name = parcel.readString();
                walkStep.uid = parcel.readString();
                walkStep.description = parcel.readString();
                walkStep.instruction = parcel.readString();
                return walkStep;
            case 24:
                return new WalkRoute(parcel);
            case 25:
                TransitCollection transitCollection = new TransitCollection();
                transitCollection.routes = new ArrayList();
                // The routes list is filled with WalkRoute elements, each decoded entirely by its
                // parcel constructor (index 24).
                parcel.readList(transitCollection.routes, WalkRoute.class.getClassLoader());
                transitCollection.holder = (MapHolder) parcel.readParcelable(MapHolder.class.getClassLoader());
                transitCollection.routeInfo = (transit.TrafficRouteInfo) parcel.readParcelable(transit.TrafficRouteInfo.class.getClassLoader());
                return transitCollection;
            case 26:
                counter.ParcelCounter parcelCounter = new counter.ParcelCounter(parcel);
                parcelCounter.count = parcel.readInt();
                return parcelCounter;
            case 27:
                // Indexes 26 to 28 and the default all hand decoding to constructors that take the
                // parcel. Case 26 then reads one more int after its constructor.
                return new UserInfoBean(parcel);
            case 28:
                return new ParcelImpl(parcel);
            default:
                // Any index outside 0 to 28, including negatives, ends up here.
                return new PlugInBean(parcel);
        }
    }

    /**
     * Called when a typed array of this Parcelable is read. The argument is the length, and every
     * slot starts as null until filled. Each index here must match the class returned by
     * createFromParcel for the same index, or storing an element into the array throws
     * ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelBean[i];
            case 1:
                return new PlaceItem[i];
            case 2:
                return new ParcelSuggest[i];
            case 3:
                return new poi.PoiDetail[i];
            case 4:
                return new poi.PoiTag[i];
            case 5:
                return new poi.PoiCategory[i];
            case 6:
                return new poi.PoiResult[i];
            case 7:
                return new route.RouteInfo[i];
            case 8:
                return new route.RouteStep[i];
            case 9:
                return new transit.TransitLine[i];
            case 10:
                return new transit.TransitStop[i];
            case 11:
                return new transit.TransitSegment[i];
            case 12:
                return new transit.TransitRoute[i];
            case 13:
                return new transit.TransitPlan[i];
            case 14:
                return new transit.DrivingResult[i];
            case 15:
                return new transit.TransitNode[i];
            case 16:
                return new transit.TransitPath[i];
            case 17:
                return new transit.TransitGroup[i];
            case 18:
                return new transit.TransitOption[i];
            case 19:
                return new transit.TrafficRouteInfo[i];
            case 20:
                return new transit.TransitQuery[i];
            case 21:
                return new transit.TransitFilter[i];
            case 22:
                return new transit.TrafficResult[i];
            case 23:
                return new WalkStep[i];
            case 24:
                return new WalkRoute[i];
            case 25:
                return new TransitCollection[i];
            case 26:
                return new counter.ParcelCounter[i];
            case 27:
                return new UserInfoBean[i];
            case 28:
                return new ParcelImpl[i];
            default:
                // This default mirrors the one in createFromParcel, so unknown indexes still
                // produce arrays of the matching type.
                return new PlugInBean[i];
        }
    }
}
