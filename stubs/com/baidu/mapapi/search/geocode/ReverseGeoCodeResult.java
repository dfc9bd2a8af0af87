// Stand-in: the Baidu search SDK's ReverseGeoCodeResult: the address of a position, its
// administrative names, and the places around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class ReverseGeoCodeResult extends SearchResult {
    public static final class AddressComponent {
        public String country;
        public String province;
        public String city;
        public String district;
    }

    String address;
    AddressComponent addressDetail;
    List<PoiInfo> poiList;

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
