package O5;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.MassTransitRouteLine.TransitStep (no stand-in); a() = getWayPoints. */
public class k {
    private List<LatLng> wayPoints;

    public void setWayPoints(List<LatLng> points) {
        wayPoints = points;
    }

    public List<LatLng> a() {
        return wayPoints;
    }
}
