// Stand-in: the Baidu map SDK's Polyline, a line through positions drawn as a stroked path, hit by
// taps within half its width (at least 10 pixels) of a segment. Dotted lines are square dashes or
// round dots.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub paints the line onto an Android Canvas one segment at a time and finds taps by their
 * pixel distance from each segment; the SDK's Polyline is drawn and picked by its map engine.
 */
public class Polyline extends Overlay {
    List<LatLng> points;
    List<Integer> colors;
    int color, width;
    boolean clickable, dottedLine;
    PolylineDottedLineType dottedType = PolylineDottedLineType.DOTTED_LINE_SQUARE;
    PolylineOptions.LineCapType cap;
    PolylineOptions.LineJoinType join;

    protected Polyline() {
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        if (points == null || points.size() < 2 || points.contains(null)) {
            throw new IllegalArgumentException("BDMapSDKException: points list must hold at least 2 points and no null");
        }
        this.points = new ArrayList<>(points);
        changed();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        if (width > 0) {
            this.width = width;
            changed();
        }
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        changed();
    }

    public void setDottedLineType(PolylineDottedLineType type) {
        if (type != null) {
            dottedType = type;
            changed();
        }
    }

    public PolylineOptions.LineCapType getLineCapType() {
        return cap;
    }

    public void setLineCapType(PolylineOptions.LineCapType cap) {
        this.cap = cap;
        changed();
    }

    public PolylineOptions.LineJoinType getLineJoinType() {
        return join;
    }

    public void setLineJoinType(PolylineOptions.LineJoinType join) {
        this.join = join;
        changed();
    }

    /** One colour per segment, as setColorList: applied when the line is next drawn. */
    public void setColorList(int[] colors) {
        if (colors == null || colors.length == 0) {
            throw new IllegalArgumentException("BDMapSDKException: colorList can not empty");
        }
        List<Integer> list = new ArrayList<>(colors.length);
        for (int c : colors) {
            list.add(c);
        }
        this.colors = list;
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(cap == PolylineOptions.LineCapType.LineCapRound ? Paint.Cap.ROUND
                : cap == PolylineOptions.LineCapType.LineCapSquare ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == PolylineOptions.LineJoinType.LineJoinRound ? Paint.Join.ROUND
                : join == PolylineOptions.LineJoinType.LineJoinBevel ? Paint.Join.BEVEL : Paint.Join.MITER);
        if (dottedLine && dottedType == PolylineDottedLineType.DOTTED_LINE_CIRCLE) {
            // Round dots: zero-length dashes drawn with round caps, a width apart.
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setPathEffect(new DashPathEffect(new float[] {0f, width * 2f}, 0));
        } else if (dottedLine) {
            paint.setPathEffect(new DashPathEffect(new float[] {width * 2f, width * 2f}, 0));
        }
        Point prev = projection.toScreenLocation(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            Point next = projection.toScreenLocation(points.get(i));
            // One colour per segment when a colour list is set (the last colour goes on), else one.
            paint.setColor(colors != null && !colors.isEmpty() ? colors.get(Math.min(i - 1, colors.size() - 1)) : color);
            canvas.drawLine(prev.x, prev.y, next.x, next.y, paint);
            prev = next;
        }
    }

    @Override
    boolean hit(float x, float y, Projection projection) {
        if (!clickable) {
            return false;
        }
        float tolerance = Math.max(width / 2f, 10f);
        Point a = projection.toScreenLocation(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            Point b = projection.toScreenLocation(points.get(i));
            double dx = b.x - a.x, dy = b.y - a.y;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
            if (Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy)) <= tolerance) {
                return true;
            }
            a = b;
        }
        return false;
    }
}
