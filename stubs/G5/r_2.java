package G5;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

/**
 * Binding: com.baidu.mapapi.map.MarkerOptions (a subclass of the stand-in). The app writes the
 * shrunk fields; d_2.b applies them through the stand-in's builder and adds a q_2. Sure (from the
 * SDK's checks and defaults the app repeats): b position, c icon, d/e anchor, h rotate (degrees),
 * l alpha. The rest are kept, not applied (guesses: j/k scale, n priority, p/q the zoom levels
 * shown, f/g/i/m/o/r/t flags, s an offset).
 */
public class r_2 extends MarkerOptions implements d_2.Options {
    public LatLng b;
    public BitmapDescriptor c;
    public float d = 0.5f, e = 1.0f;
    public boolean f, g;
    public float h;
    public boolean i;
    public float j = 1.0f, k = 1.0f, l = 1.0f;
    public boolean m;
    public int n;
    public boolean o;
    public int p, q;
    public boolean r;
    public int s;
    public boolean t;

    @Override
    protected Marker newMarker() {
        return new q_2();
    }

    @Override
    public void apply() {
        if (b != null) {
            position(b);
        }
        icon(c);
        anchor(d, e);
        rotate(h);
        alpha(l);
    }

    @Override
    public void created(Overlay overlay) {
    }
}
