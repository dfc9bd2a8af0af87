// Stand-in: the Baidu map SDK's MarkerOptions, the position, icon and look of a marker to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f, anchorY = 1.0f;
    float rotate;
    float alpha = 1.0f;
    boolean draggable, flat, clickable = true;

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("BDMapSDKException: marker's position can not be null");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
            anchorX = x;
            anchorY = y;
        }
        return this;
    }

    public MarkerOptions rotate(float degrees) {
        rotate = ((degrees % 360) + 360) % 360;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha < 0 || alpha > 1 ? 1.0f : alpha;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /** The marker to fill in; a subclass may make its own kind. */
    protected Marker newMarker() {
        return new Marker();
    }

    @Override
    Overlay newOverlay() {
        // Only the position is checked here, so a marker without an icon gets through and Marker
        // draws it as a red circle; the SDK's MarkerOptions throws when a marker is added with no
        // icon set.
        if (position == null) {
            throw new IllegalArgumentException("BDMapSDKException: marker's position can not be null");
        }
        Marker m = init(newMarker());
        m.position = position;
        m.icon = icon;
        m.anchorX = anchorX;
        m.anchorY = anchorY;
        m.rotate = rotate;
        m.alpha = alpha;
        m.draggable = draggable;
        m.flat = flat;
        m.clickable = clickable;
        return m;
    }
}
