package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.DrivingRouteLine (no stand-in); e = distance in metres, d = its steps (e_2). */
public class f_2 {
    public int e;
    public List<e_2> d;
}
