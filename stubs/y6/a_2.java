package y6;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

/**
 * Binding: the view side of a Baidu map as BaiduMap's first field (G5.d_2.a) holds it (guess: the
 * SDK's internal map view); o(point) = the map's Projection.fromScreenLocation, at the camera of the
 * moment. (media/ebml/ElementReader also names this class, as a field type only.)
 */
public final class a_2 {
    private final BaiduMap map;

    public a_2(BaiduMap map) {
        this.map = map;
    }

    public LatLng o(Point point) {
        return map.getProjection().fromScreenLocation(point);
    }
}
