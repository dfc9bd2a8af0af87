// Stand-in: the Baidu search SDK's OnGetGeoCoderResultListener, what a GeoCoder answers to.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
