package app.motion2;

import com.baidu.mapapi.model.LatLng;

/** Ring buffer of the last three positions and their location counts, with the derived speed. */
public final class SpeedTracker {
    public int count;
    public float speed;
    public int lastIndex = -1;
    public final LatLng[] positions;
    public final Integer[] times;

    /**
     * Slots start at (0, 0) with time 0; count 0 and lastIndex -1 mark the buffer as empty until
     * the first sample.
     */
    public SpeedTracker() {
        LatLng[] latLngs = new LatLng[3];
        for(int i = 0; i < 3; i++) {
            latLngs[i] = new LatLng(0.0, 0.0);
        }
        this.positions = latLngs;
        Integer[] integers = new Integer[3];
        for(int i = 0; i < 3; i++) {
            integers[i] = 0;
        }
        this.times = integers;
    }
}
