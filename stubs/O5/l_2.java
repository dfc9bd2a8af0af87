package O5;

import java.util.List;

/**
 * Binding: com.baidu.mapapi.search.route.MassTransitRouteLine (no stand-in); e = distance in
 * metres, k = its steps, one list of choices (O5.k) per leg (getNewSteps).
 */
public class l_2 {
    public int e;
    public List<List<k>> k;
}
