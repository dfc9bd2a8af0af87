package O5;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Binding: com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep (no stand-in). h = the step's
 * encoded path, d = its points once decoded (the app decodes h into d itself), m = getWayPoints
 * (guess: RoutePlanner decodes d, then reads m).
 */
public class e_2 {
    public String h;
    public List<LatLng> d;

    public List<LatLng> getM() {
        return d;
    }
}
