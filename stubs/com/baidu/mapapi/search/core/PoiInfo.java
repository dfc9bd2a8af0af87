// Stand-in: the Baidu search SDK's PoiInfo, one place found: name, id, address, city, position and
// its detail (the categories it is tagged with). The app's place search reads the id as key and
// the position as latLng; altName is another name of the place, when it has one.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String city;
    public LatLng location;
    public String altName;
    public PoiDetailInfo detail;

    public String getKey() {
        return uid;
    }

    public void setKey(String key) {
        uid = key;
    }

    public LatLng getLatLng() {
        return location;
    }

    public void setLatLng(LatLng latLng) {
        location = latLng;
    }
}
