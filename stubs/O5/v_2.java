package O5;

import java.util.List;

/** Binding: com.baidu.mapapi.search.route.WalkingRouteLine (no stand-in); e = distance in metres, d = its steps (u_2). */
public class v_2 {
    public int e;
    public List<u_2> d;
}
