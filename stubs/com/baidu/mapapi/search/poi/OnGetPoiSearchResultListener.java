// Stand-in: the Baidu search SDK's OnGetPoiSearchResultListener, what a PoiSearch answers to.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
