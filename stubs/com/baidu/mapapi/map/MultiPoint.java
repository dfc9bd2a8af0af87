// Stand-in: the Baidu map SDK's MultiPoint overlay, its icon drawn scaled to the point size at each
// item's position.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * clickable is stored, but hit is not overridden, so a tap never hits a MultiPoint in this stub;
 * the SDK reports taps on its items to an OnMultiPointClickListener.
 */
public class MultiPoint extends Overlay {
    List<MultiPointItem> items;
    BitmapDescriptor icon;
    int width, height;
    float anchorX, anchorY;
    boolean clickable;

    protected MultiPoint() {
    }

    public List<MultiPointItem> getMultiPointItems() {
        return items;
    }

    public void setMultiPointItems(List<MultiPointItem> items) {
        this.items = new ArrayList<>(items);
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getPointSizeWidth() {
        return width;
    }

    public int getPointSizeHeight() {
        return height;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        changed();
    }

    public void setPointSize(int width, int height) {
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
            changed();
        }
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (icon == null) {
            return;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (MultiPointItem item : items) {
            Point p = projection.toScreenLocation(item.getPoint());
            float left = p.x - anchorX * width, top = p.y - anchorY * height;
            canvas.drawBitmap(icon.bitmap, null, new RectF(left, top, left + width, top + height), paint);
        }
    }
}
