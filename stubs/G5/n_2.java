package G5;

import android.graphics.Point;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

/**
 * Binding: com.baidu.mapapi.map.MapStatus (a subclass of the stand-in). A field given as
 * Integer.MIN_VALUE keeps the camera's value when the status is applied.
 */
public class n_2 extends MapStatus {
    /** MapStatus(rotate, target, overlook, zoom, targetScreen). */
    public n_2(float rotate, LatLng target, float overlook, float zoom, Point targetScreen) {
        super(rotate, target, overlook, zoom, targetScreen);
    }
}
