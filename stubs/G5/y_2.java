package G5;

import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineDottedLineType;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Binding: com.baidu.mapapi.map.Polyline (a subclass of the stand-in); C_2 makes these. The app
 * writes the shrunk fields and then calls g.k(this), which applies them (j_2, like setColorList,
 * takes effect then too). l width, m dotted line, q dotted-line type (z_2 ordinal), z cap, A join,
 * j_2 colour list are sure; r clickable and s geodesic are guesses (the two flags both kinds of
 * line set); p and t are kept, not applied (unknown flags); geodesic is kept, not drawn.
 */
public class y_2 extends Polyline {
    public int l;
    public boolean m, p;
    public int q;
    public boolean r, s, t;
    public A_2 z;
    public B_2 A;
    public int[] j_2;

    y_2() {
    }

    /** Polyline.setPoints (shrunk g). */
    public void g(List<LatLng> points) {
        setPoints(points);
    }

    @Override
    public void push() {
        setWidth(l);
        setDottedLine(m);
        PolylineDottedLineType[] types = PolylineDottedLineType.values();
        if (q >= 0 && q < types.length) {
            setDottedLineType(types[q]);
        }
        setClickable(r);
        if (z != null) {
            setLineCapType(z.real());
        }
        if (A != null) {
            setLineJoinType(A.real());
        }
        if (j_2 != null && j_2.length > 0) {
            setColorList(j_2);
        }
    }
}
