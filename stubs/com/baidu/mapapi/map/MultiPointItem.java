// Stand-in: the Baidu map SDK's MultiPointItem, one position of a MultiPoint overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MultiPointItem {
    private LatLng point;

    public LatLng getPoint() {
        return point;
    }

    public void setPoint(LatLng point) {
        if (point == null) {
            throw new IllegalArgumentException("BDMapSDKException: MultiPointItem point can not be null");
        }
        this.point = point;
    }
}
