// Stand-in: the Baidu map SDK's GroundOverlay, a picture drawn stretched over its bounds.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlay extends Overlay {
    BitmapDescriptor image;
    LatLngBounds bounds;
    float transparency = 1.0f;

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void setDimensions(LatLngBounds bounds) {
        this.bounds = bounds;
        changed();
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        changed();
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (image == null || bounds == null) {
            return;
        }
        Point sw = projection.toScreenLocation(bounds.southwest);
        Point ne = projection.toScreenLocation(bounds.northeast);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha((int) (transparency * 255));
        canvas.drawBitmap(image.bitmap, null, new RectF(sw.x, ne.y, ne.x, sw.y), paint);
    }
}
