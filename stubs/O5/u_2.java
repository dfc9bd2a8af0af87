package O5;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep (no stand-in); h = encoded path, d = its points once decoded. */
public class u_2 {
    public String h;
    public List<LatLng> d;
}
