package G5;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MultiPoint;

/**
 * Binding: com.baidu.mapapi.map.MultiPoint (a subclass of the stand-in); u_2 makes these. The app
 * writes i (icon) and j/k (point width/height) and then calls g.k(this), which applies them.
 */
public class s_2 extends MultiPoint {
    public BitmapDescriptor i;
    public int j, k;

    s_2() {
    }

    /** Takes the icon and size the overlay was made with. */
    void pull() {
        i = getIcon();
        j = getPointSizeWidth();
        k = getPointSizeHeight();
    }

    @Override
    public void push() {
        if (i != null) {
            setIcon(i);
        }
        setPointSize(j, k);
    }
}
