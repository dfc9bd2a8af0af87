package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.WalkingRouteResult (no stand-in); b = its route lines (v_2). */
public class x_2 extends J5.n_2 {
    public List<v_2> b;
}
