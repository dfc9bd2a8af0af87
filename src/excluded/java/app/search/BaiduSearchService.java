/*
 * Turns geocoding and POI search options into parameter bundles for a remote search service. Each
 * bundle goes to the inherited execute method together with a result-type marker and the current
 * listener. A single listener field serves both the geocoding and the POI interfaces, so whichever
 * setter ran last decides which callbacks fire. Each search casts that field to the listener type
 * it expects. Writes to the listener, including the clearing in destroy, happen under the
 * inherited lock.
 */
package app.search;

import app.geocode.ForwardGeoOption;
import app.geocode.GeoResultListener;
import app.geocode.ReverseGeoOption;
import app.poi.BoundSearchOption;
import app.poi.CitySearchOption;
import app.poi.DetailSearchOption;
import app.poi.IndoorSearchOption;
import app.poi.NearbySearchOption;
import app.poi.PoiResultListener;
import app.search.request.DetailMarker;
import app.search.request.PagedMarker;
import app.search.request.SearchRequest;
import app.session.ResultHolder;
import search.http.RequestBase;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.baidu.platform.base.SearchType;
import com.baidu.platform.core.geocode.IGeoCoder;
import com.baidu.platform.core.poi.IPoiSearch;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class BaiduSearchService
        extends RequestBase
        implements IGeoCoder, IPoiSearch {
    /**
     * Holds either a GeoResultListener or a PoiResultListener, whichever was set last. Every
     * search method reads it, and it is replaced or cleared only while the inherited lock is held.
     */
    public Object listener;
    /**
     * Fixed at construction and read only by destroy.
     */
    public final int type;

    public BaiduSearchService(int type) {
        this.type = type;
    }

    @Override
    public final void destroy() {
        // The listener is cleared under the same lock the setters take, so the clearing is ordered
        // with their writes.
        switch (type) {
            case 0: {
                final ReentrantLock lock = this.lock;
                lock.lock();
                this.listener = null;
                lock.unlock();
                break;
            }
            default: {
                final ReentrantLock lock = this.lock;
                lock.lock();
                this.listener = null;
                lock.unlock();
                break;
            }
        }
    }


    @Override
    public boolean geocode(ForwardGeoOption option) {
        throw null;
    }

    @Override
    public boolean reverseGeoCode(final ReverseGeoOption option) {
        // The marker's payload is set to REVERSE_GEO_CODER below, so execute receives the search
        // type alongside the request.
        final ProtocolMarker request = new ProtocolMarker(0);

        SearchRequest apiRequest = new SearchRequest(1);
        {
            final ResultHolder bundle = (ResultHolder) apiRequest.payload;

            LatLng center = option.location;
            // A missing location leaves the location parameter out. Otherwise the conversion works
            // on a copy rather than on the option's own LatLng.
            if (center != null) {
                center = new LatLng(center.latitude, center.longitude);
                // The request always declares bd09ll below, so a point given in GCJ02 is converted
                // first; other coordinate types are sent as given. The pair is written latitude
                // first, e.g. 39.9 and 116.4 become "39.9,116.4".
                if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    center = CoordTrans.gcjToBaidu(center);
                }
                bundle.putParam("location", center.latitude + "," + center.longitude);
            }
            // Language code 2 asks for English; any other value adds no language parameter.
            if (option.language == 2) {
                bundle.putParam("language", "en");
            }
            bundle.putParam("coordtype", "bd09ll");
            // The request always asks for the first page. The page size and the radius come from
            // the option.
            bundle.putParam("page_index", String.valueOf(0));
            bundle.putParam("page_size", String.valueOf(option.pageSize));
            bundle.putParam("pois", 1 + "");
            bundle.putParam("extensions_poi", 1 + "");
            bundle.putParam("extensions_town", "true");
            bundle.putParam("extensions_road", "false");
            if (!TextUtils.isEmpty(null)) {
                bundle.putParam("poi_types", null);
            }
            bundle.putParam("output", "jsonaes");
            bundle.putParam("from", "android_map_sdk");
            bundle.putParam("latest_admin", String.valueOf(1));
            bundle.putParam("radius", String.valueOf(option.radius));
        }

        request.payload = SearchType.REVERSE_GEO_CODER;
        // The cast requires the last-set listener to be a GeoResultListener; a PoiResultListener
        // here throws ClassCastException, while a null listener casts without error.
        GeoResultListener listener = (GeoResultListener) this.listener;
        return execute(apiRequest, listener, request);
    }

    @Override
    public boolean searchInBound(BoundSearchOption bound) {
        throw null;
    }

    @Override
    public boolean searchInCity(final CitySearchOption option) {
        // The marker carries the page size and the search type into execute alongside the request.
        PagedMarker request = new PagedMarker(0);
        request.pageSize = option.pageCapacity;
        request.payload = SearchType.POI_IN_CITY_SEARCH;

        final SearchRequest apiRequest = new SearchRequest(2);
        {
            final ResultHolder bundle = (ResultHolder) apiRequest.payload;

            // Page numbering starts at 0 and city_limit is fixed to true; extendAdcode becomes the
            // string "true" or "false".
            bundle.putParam("query", option.keyword);
            bundle.putParam("region", option.city);
            bundle.putParam("output", "json");
            bundle.putParam("extensions_adcode", option.extendAdcode ? "true" : "false");
            bundle.putParam("page_num", "0");
            bundle.putParam("page_size", "" + option.pageCapacity);
            bundle.putParam("scope", "" + option.scope);
            bundle.putParam("tag", option.tag);
            bundle.putParam("city_limit", "true");
        }

        // Requires the last-set listener to be a PoiResultListener, for the same cast reason as in
        // reverseGeoCode.
        return execute(apiRequest, (PoiResultListener) this.listener, request);
    }

    @Override
    public boolean searchNearby(NearbySearchOption option) {
        throw null;
    }

    @Override
    public boolean searchPoiDetail(final DetailSearchOption option) {
        DetailMarker request = new DetailMarker(0);
        request.payload = SearchType.POI_DETAIL_SEARCH;

        SearchRequest apiRequest = new SearchRequest(0);
        Log.e(SearchRequest.class.getSimpleName(), "Option is null");
        return execute(apiRequest, (PoiResultListener) this.listener, request);
    }

    @Override
    public boolean searchPoiIndoor(final IndoorSearchOption option) {
        SearchType searchType = SearchType.POI_NEAR_BY_SEARCH;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("qt", "indoor_s");
        params.put("x", "0");
        params.put("y", "0");
        params.put("from", "android_map_sdk");
        throw null;
    }

    @Override
    public void setOnGetGeoCodeResultListener(final GeoResultListener listener) {
        // Replaces any POI listener set earlier, since both setters write the same field.
        final ReentrantLock lock = this.lock;
        lock.lock();
        this.listener = listener;
        lock.unlock();
    }

    @Override
    public void setOnPoiSearchListener(final PoiResultListener listener) {
        // Replaces any geocoding listener set earlier, since both setters write the same field.
        final ReentrantLock lock = this.lock;
        lock.lock();
        this.listener = listener;
        lock.unlock();
    }
}
