package O5;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.BikingRouteLine.BikingStep (no stand-in); a() = getWayPoints. */
public class a_2 {
    private List<LatLng> wayPoints;

    public void setWayPoints(List<LatLng> points) {
        wayPoints = points;
    }

    public List<LatLng> a() {
        return wayPoints;
    }
}
