// Stand-in: the Baidu search SDK's ReverseGeoCodeOption: the position (GCJ02), the radius in metres
// within which places are listed, the answer version and how many places a page holds.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class ReverseGeoCodeOption {
    public LatLng location;
    public int radius = 1000;
    public int newVersion;
    public int pageSize = 10;
}
