// Stand-in: the Baidu search SDK's PoiResult, one page of the places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** The same places, as the app's place search reads them. */
    public List<PoiInfo> getItems() {
        return allPoi;
    }
}
