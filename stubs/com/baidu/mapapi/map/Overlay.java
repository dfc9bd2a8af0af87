// Stand-in: the Baidu map SDK's Overlay, something a BaiduMap keeps and draws over its (tile-less)
// view in zIndex order until it is removed. It is also the shrunk G5.v_2 (the app's name for it).
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay implements G5.v_2 {
    BaiduMap map;
    int zIndex;
    boolean visible = true;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    void changed() {
        if (map != null) {
            map.invalidate();
        }
    }

    abstract void draw(Canvas canvas, Projection projection);

    /** Whether a tap at x, y (view pixels) hits this overlay. */
    boolean hit(float x, float y, Projection projection) {
        return false;
    }
}
