package geosearch;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * Binding: the Baidu SDK's GeoCoder (stand-in) under a made-up name: a new coder per instance (GeoCoder.newInstance);
 * {@link #result} is the SDK's field for the last result, cleared before a search.
 */
public final class GeoSearch {
    public final GeoCoder coder = GeoCoder.newInstance();
    public Object result;

    public GeoSearch(int kind) {}

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { coder.setOnGetGeoCodeResultListener(listener); }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) { return coder.reverseGeoCode(option); }

    public void destroy() { coder.destroy(); }
}
