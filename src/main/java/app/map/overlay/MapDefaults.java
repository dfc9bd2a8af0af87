/*
 * Holds two fixed latitude/longitude constants, both built once at class load.
 */
package app.map.overlay;

import com.baidu.mapapi.model.LatLng;

public abstract class MapDefaults {
    public static final LatLng BEIJING_CENTER = new LatLng(39.909187d, 116.397451d);
    public static final LatLng SICHUAN_CENTER;

    static {
        new LatLng(34.566667d, 109.8d);
        SICHUAN_CENTER = new LatLng(32.0d, 104.4d);
    }
}
