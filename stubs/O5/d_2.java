package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.BikingRouteResult (no stand-in); b = its route lines (b_2). */
public class d_2 extends J5.n_2 {
    public List<b_2> b;
}
