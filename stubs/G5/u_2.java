package G5;

import com.baidu.mapapi.map.MultiPoint;
import com.baidu.mapapi.map.MultiPointItem;
import com.baidu.mapapi.map.MultiPointOption;
import com.baidu.mapapi.map.Overlay;

import java.util.List;

/**
 * Binding: com.baidu.mapapi.map.MultiPointOption (a subclass of the stand-in). The app writes
 * b items, c icon, d/e point width/height, f/g anchor, h clickable; d_2.b applies them and adds an
 * s_2.
 */
public class u_2 extends MultiPointOption implements d_2.Options {
    public List<MultiPointItem> b;
    public com.baidu.mapapi.map.BitmapDescriptor c;
    public int d, e;
    public float f = 0.5f, g = 0.5f;
    public boolean h = true;

    @Override
    protected MultiPoint newMultiPoint() {
        return new s_2();
    }

    @Override
    public void apply() {
        if (b != null) {
            setMultiPointItems(b);
        }
        if (c != null) {
            setIcon(c);
        }
        if (d > 0 && e > 0) {
            setPointSize(d, e);
        }
        setAnchor(f, g);
        setClickable(h);
    }

    @Override
    public void created(Overlay overlay) {
        ((s_2) overlay).pull();
    }
}
