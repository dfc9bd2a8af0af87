// Stand-in: the Baidu map SDK's GroundOverlayOptions, a picture laid over a geographic area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {
    BitmapDescriptor image;
    LatLngBounds bounds;
    float transparency = 1.0f;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    /** How opaque the picture is, 0 (transparent) to 1. */
    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    Overlay newOverlay() {
        GroundOverlay o = init(new GroundOverlay());
        o.image = image;
        o.bounds = bounds;
        o.transparency = transparency;
        return o;
    }
}
