package G5;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Binding: com.baidu.mapapi.map.PolylineOptions (a subclass of the stand-in). The app writes the
 * shrunk fields (defaults as the SDK's: black, 5 px, clickable, visible, butt cap, miter join);
 * d_2.b applies them and adds a y_2. b color, d colour list, e width, g zIndex, h clickable, j join,
 * k cap, l visible, m geodesic (kept, not drawn); f and i are kept, not applied (unknown: the app
 * sets them to true and 1). S(points) = points.
 */
public class C_2 extends PolylineOptions implements d_2.Options {
    public int b = 0xFF000000;
    public List<Integer> d;
    public int e = 5;
    public boolean f;
    public int g;
    public boolean h = true;
    public int i;
    public B_2 j = B_2.LineJoinMiter;
    public A_2 k = A_2.LineCapButt;
    public boolean l = true;
    public boolean m;

    /** PolylineOptions.points. */
    public C_2 S(List<LatLng> points) {
        points(points);
        return this;
    }

    @Override
    protected Polyline newPolyline() {
        return new y_2();
    }

    @Override
    public void apply() {
        color(b);
        if (d != null) {
            colorsValues(d);
        }
        width(e);
        zIndex(g);
        clickable(h);
        if (j != null) {
            lineJoinType(j.real());
        }
        if (k != null) {
            lineCapType(k.real());
        }
        visible(l);
    }

    @Override
    public void created(Overlay overlay) {
        y_2 line = (y_2) overlay;
        line.l = line.getWidth();
        line.r = line.isClickable();
        line.s = m;
        line.z = A_2.of(line.getLineCapType());
        line.A = B_2.of(line.getLineJoinType());
        if (d != null) {
            line.j_2 = d.stream().mapToInt(Integer::intValue).toArray();
        }
    }
}
