package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.BikingRouteLine (no stand-in); e = distance in metres, d = its steps (a_2). */
public class b_2 {
    public int e;
    public List<a_2> d;
}
