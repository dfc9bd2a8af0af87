// Stand-in: the Baidu search SDK's PoiCitySearchOption: the keyword, the city or region ("全国" for
// the whole country), whether results stay inside it, the categories wanted (comma-separated), the
// detail scope and the page size.
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {
    public String keyword;
    public String city;
    public boolean cityLimit = true;
    public String tag = "";
    public int scope = 1;
    public int pageCapacity = 10;
}
