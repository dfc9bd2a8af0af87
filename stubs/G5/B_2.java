package G5;

import com.baidu.mapapi.map.PolylineOptions;

/** Binding: com.baidu.mapapi.map.PolylineOptions.LineJoinType (the stand-in's, matched by name). */
public enum B_2 {
    LineJoinBevel,
    LineJoinMiter,
    LineJoinRound;

    PolylineOptions.LineJoinType real() {
        return PolylineOptions.LineJoinType.valueOf(name());
    }

    static B_2 of(PolylineOptions.LineJoinType join) {
        return join == null ? null : valueOf(join.name());
    }
}
