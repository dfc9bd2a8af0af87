// Stand-in: the Baidu map SDK's MultiPointOption, many positions drawn with one icon of a given
// size and anchor.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOption extends OverlayOptions {
    List<MultiPointItem> items;
    BitmapDescriptor icon;
    int width, height;
    float anchorX = 0.5f, anchorY = 0.5f;
    boolean clickable = true;

    public MultiPointOption setMultiPointItems(List<MultiPointItem> items) {
        if (items == null) {
            throw new IllegalArgumentException("BDMapSDKException: multiPointItems list can not be null");
        }
        if (items.contains(null)) {
            throw new IllegalArgumentException("BDMapSDKException: multiPointItems list can not contains null");
        }
        this.items = new ArrayList<>(items);
        return this;
    }

    public MultiPointOption setIcon(BitmapDescriptor icon) {
        if (icon == null) {
            throw new IllegalArgumentException("BDMapSDKException: MultiPoint icon can not be null");
        }
        this.icon = icon;
        if (width == 0) {
            width = icon.bitmap.getWidth();
        }
        if (height == 0) {
            height = icon.bitmap.getHeight();
        }
        return this;
    }

    public MultiPointOption setPointSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("BDMapSDKException: MultiPoint setPointSize can not be 0 Or can't less than 0");
        }
        this.width = width;
        this.height = height;
        return this;
    }

    public MultiPointOption setAnchor(float x, float y) {
        if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
            anchorX = x;
            anchorY = y;
        }
        return this;
    }

    public MultiPointOption setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /** The overlay to fill in; a subclass may make its own kind. */
    protected MultiPoint newMultiPoint() {
        return new MultiPoint();
    }

    @Override
    Overlay newOverlay() {
        MultiPoint m = init(newMultiPoint());
        m.items = items != null ? items : new ArrayList<>();
        m.icon = icon;
        m.width = width;
        m.height = height;
        m.anchorX = anchorX;
        m.anchorY = anchorY;
        m.clickable = clickable;
        return m;
    }
}
