// Stand-in: the Baidu map SDK's PolylineOptions, the points and stroke of a line to add: one colour
// or one colour per segment, width in pixels, cap and join kinds, dotted or solid.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no dottedLineType setter, and newOverlay copies no dotted type, so each added
 * dotted line starts as square dashes until Polyline.setDottedLineType is called; the SDK's
 * PolylineOptions takes the type before the line is added.
 */
public class PolylineOptions extends OverlayOptions {
    public enum LineCapType { LineCapButt, LineCapSquare, LineCapRound }

    public enum LineJoinType { LineJoinBevel, LineJoinMiter, LineJoinRound }

    List<LatLng> points;
    List<Integer> colors;
    int color = 0xFF000000;
    int width = 5;
    boolean clickable = true, dottedLine;
    LineCapType cap = LineCapType.LineCapButt;
    LineJoinType join = LineJoinType.LineJoinMiter;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("BDMapSDKException: points list can not be null");
        }
        if (points.size() < 2) {
            throw new IllegalArgumentException("BDMapSDKException: points count can not less than 2");
        }
        if (points.contains(null)) {
            throw new IllegalArgumentException("BDMapSDKException: points list can not contains null");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions colorsValues(List<Integer> colors) {
        if (colors == null) {
            throw new IllegalArgumentException("BDMapSDKException: colors list can not be null");
        }
        if (colors.contains(null)) {
            throw new IllegalArgumentException("BDMapSDKException: colors list can not contains null");
        }
        this.colors = new ArrayList<>(colors);
        return this;
    }

    public PolylineOptions width(int width) {
        if (width > 0) {
            this.width = width;
        }
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType cap) {
        this.cap = cap;
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType join) {
        this.join = join;
        return this;
    }

    /** The line to fill in; a subclass may make its own kind. */
    protected Polyline newPolyline() {
        return new Polyline();
    }

    @Override
    Overlay newOverlay() {
        if (points == null) {
            throw new IllegalStateException("BDMapSDKException: when you add polyline, you must at least supply 2 points");
        }
        Polyline line = init(newPolyline());
        line.points = points;
        line.colors = colors;
        line.color = color;
        line.width = width;
        line.clickable = clickable;
        line.dottedLine = dottedLine;
        line.cap = cap;
        line.join = join;
        return line;
    }
}
