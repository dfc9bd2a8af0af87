// Stand-in: the Baidu map SDK's Marker, an icon at a position, drawn with its anchor on the
// position's pixel and hit by taps inside the icon.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

/**
 * This stub paints the marker onto an Android Canvas itself and finds taps by its icon rectangle;
 * the SDK's Marker is drawn and picked by its map engine instead.
 */
public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX, anchorY, rotate, alpha;
    boolean draggable, flat, clickable;

    protected Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("BDMapSDKException: the position can not be null");
        }
        this.position = position;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = ((rotate % 360) + 360) % 360;
        changed();
    }

    public void setAnchor(float x, float y) {
        if (x >= 0 && x <= 1 && y >= 0 && y <= 1) {
            anchorX = x;
            anchorY = y;
            changed();
        }
    }

    private RectF bounds(Projection projection) {
        Point p = projection.toScreenLocation(position);
        float w = icon != null ? icon.bitmap.getWidth() : 24;
        float h = icon != null ? icon.bitmap.getHeight() : 24;
        float left = p.x - anchorX * w, top = p.y - anchorY * h;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        RectF r = bounds(projection);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha((int) (alpha * 255));
        canvas.save();
        canvas.rotate(-rotate, r.left + anchorX * r.width(), r.top + anchorY * r.height());
        if (icon != null) {
            canvas.drawBitmap(icon.bitmap, r.left, r.top, paint);
        } else {
            paint.setColor(0xFFE53935);
            canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
        }
        canvas.restore();
    }

    @Override
    boolean hit(float x, float y, Projection projection) {
        return clickable && bounds(projection).contains(x, y);
    }
}
