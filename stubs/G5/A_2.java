package G5;

import com.baidu.mapapi.map.PolylineOptions;

/** Binding: com.baidu.mapapi.map.PolylineOptions.LineCapType (the stand-in's, matched by name). */
public enum A_2 {
    LineCapButt,
    LineCapSquare,
    LineCapRound;

    PolylineOptions.LineCapType real() {
        return PolylineOptions.LineCapType.valueOf(name());
    }

    static A_2 of(PolylineOptions.LineCapType cap) {
        return cap == null ? null : valueOf(cap.name());
    }
}
