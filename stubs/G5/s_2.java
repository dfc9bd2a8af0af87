package G5;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MultiPoint;
import com.baidu.mapapi.map.MultiPointItem;
import java.util.List;

/**
 * Binding: com.baidu.mapapi.map.MultiPoint (a subclass of the stand-in); u_2 makes these. The app
 * writes i (icon), j/k (point width/height), l/m (anchor) and h (items) and then calls g.k(this), which
 * applies them.
 */
public class s_2 extends MultiPoint {
    public BitmapDescriptor i;
    public int j, k;
    public float l, m;
    public List<MultiPointItem> h;

    s_2() {
    }

    /** Takes the icon and size the overlay was made with. */
    void pull() {
        i = getIcon();
        j = getPointSizeWidth();
        k = getPointSizeHeight();
        l = getAnchorX();
        m = getAnchorY();
        h = getMultiPointItems();
    }

    @Override
    public void push() {
        if (i != null) {
            setIcon(i);
        }
        setPointSize(j, k);
        setAnchor(l, m);
        if (h != null && h != getMultiPointItems()) {
            setMultiPointItems(h);
            h = getMultiPointItems();
        }
    }
}
