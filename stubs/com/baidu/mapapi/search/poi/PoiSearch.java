// Stand-in: the Baidu search SDK's PoiSearch. A city search answers from the place table
// (stubs.baidu.Places): the places the keyword matches, in the region when limited to it and of
// the categories asked for, the first page of them; none found is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.Searches;

import java.util.ArrayList;
import java.util.List;

import stubs.baidu.Places;

public final class PoiSearch {
    private volatile OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null || option.city == null) {
            throw new IllegalArgumentException("BDMapSDKException: option or city or keyword can not be null");
        }
        List<Places.Place> found = Places.search(option.keyword, option.city, option.cityLimit, option.tag);
        PoiResult result = new PoiResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            List<PoiInfo> page = new ArrayList<>();
            for (Places.Place p : found.subList(0, Math.min(found.size(), Math.max(option.pageCapacity, 1)))) {
                page.add(Searches.poi(p));
            }
            result.allPoi = page;
        }
        Searches.answer(() -> {
            OnGetPoiSearchResultListener l = listener;
            if (l != null) {
                l.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
