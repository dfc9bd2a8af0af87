package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.DrivingRouteResult (not served, no stand-in); b = its route lines (f_2). */
public class h_2 extends J5.n_2 {
    public List<f_2> b;
}
