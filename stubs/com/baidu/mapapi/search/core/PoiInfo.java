// Stand-in: the Baidu search SDK's PoiInfo, one place found: name, id, address, administrative names
// and position.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
}
