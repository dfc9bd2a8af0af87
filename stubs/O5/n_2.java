package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.MassTransitRouteResult (no stand-in); f = its route lines (l_2). */
public class n_2 extends J5.n_2 {
    public List<l_2> f;
}
