// Stand-in: the Baidu search SDK's GeoCoder. A reverse geocode answers from the place table
// (stubs.baidu.Places): the address and administrative names of the nearest place, and the places
// within the option's radius, nearest first, one page of them.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.Searches;

import java.util.ArrayList;
import java.util.List;

import stubs.baidu.Places;

public final class GeoCoder {
    private volatile OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * The real GeoCoder sends a request to Baidu's servers and calls the listener when the answer
     * arrives; here the answer is worked out at once from local data.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("BDMapSDKException: option or location can not be null");
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        Places.Place place = Places.nearest(option.location, "gcj02");
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.country = place.country;
            detail.province = place.province;
            detail.city = place.city;
            detail.district = place.district;
            result.addressDetail = detail;
            result.address = place.address;
            List<PoiInfo> pois = new ArrayList<>();
            for (Places.Place p : Places.within(option.location, "gcj02", option.radius)) {
                if (pois.size() < option.pageSize) {
                    pois.add(Searches.poi(p));
                }
            }
            result.poiList = pois;
        }
        Searches.answer(() -> {
            OnGetGeoCoderResultListener l = listener;
            if (l != null) {
                l.onGetReverseGeoCodeResult(result);
            }
        });
        // This always returns true, even when nothing is found; the real SDK's return value only
        // says whether the request was sent.
        return true;
    }

    /**
     * This only drops the listener, so a later answer reaches nobody; the real GeoCoder also frees
     * its search resources.
     */
    public void destroy() {
        listener = null;
    }
}
