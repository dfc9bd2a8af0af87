// Stand-in: the Baidu map SDK's MapStatus, the camera of a map: rotation, target, overlook (tilt),
// zoom level and the target's screen point; a status the map reports also carries the visible
// bounds.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatus implements Parcelable {
    public final float rotate;
    public final LatLng target;
    public final float overlook;
    public final float zoom;
    public final Point targetScreen;
    public final LatLngBounds bound;

    public MapStatus(float rotate, LatLng target, float overlook, float zoom, Point targetScreen) {
        this(rotate, target, overlook, zoom, targetScreen, null);
    }

    MapStatus(float rotate, LatLng target, float overlook, float zoom, Point targetScreen, LatLngBounds bound) {
        this.rotate = rotate;
        this.target = target;
        this.overlook = overlook;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
        this.bound = bound;
    }

    public MapStatus(Parcel in) {
        rotate = in.readFloat();
        target = in.readParcelable(LatLng.class.getClassLoader());
        overlook = in.readFloat();
        zoom = in.readFloat();
        targetScreen = in.readParcelable(Point.class.getClassLoader());
        bound = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(rotate);
        dest.writeParcelable(target, flags);
        dest.writeFloat(overlook);
        dest.writeFloat(zoom);
        dest.writeParcelable(targetScreen, flags);
    }

    public static final Parcelable.Creator<MapStatus> CREATOR = new Parcelable.Creator<MapStatus>() {
        @Override
        public MapStatus createFromParcel(Parcel source) {
            return new MapStatus(source);
        }

        @Override
        public MapStatus[] newArray(int size) {
            return new MapStatus[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MapStatus)) {
            return false;
        }
        MapStatus s = (MapStatus) o;
        return s.rotate == rotate && s.overlook == overlook && s.zoom == zoom
                && java.util.Objects.equals(s.target, target) && java.util.Objects.equals(s.targetScreen, targetScreen);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rotate, target, overlook, zoom, targetScreen);
    }

    @Override
    public String toString() {
        return "MapStatus(rotate=" + rotate + ", target=" + target + ", overlook=" + overlook + ", zoom=" + zoom
                + ", targetScreen=" + targetScreen + ", bound=" + bound + ")";
    }
}
