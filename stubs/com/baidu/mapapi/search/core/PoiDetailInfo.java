// Stand-in: the Baidu search SDK's PoiDetailInfo, the detail of a place found: its categories, the
// main one first ("旅游景点", "行政地标;地级市" ...).
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    public String categories;

    public PoiDetailInfo(String categories) {
        this.categories = categories;
    }
}
