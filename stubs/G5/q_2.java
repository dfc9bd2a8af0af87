package G5;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

/** Binding: com.baidu.mapapi.map.Marker (a subclass of the stand-in); r_2 makes these. */
public class q_2 extends Marker {
    q_2() {
    }

    /** Marker.getPosition (shrunk field h). */
    public LatLng getH() {
        return getPosition();
    }
}
