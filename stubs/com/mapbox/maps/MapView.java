// Stand-in: Mapbox Maps' MapView: a plain Android view that keeps its map's camera, style and plugins
// (MapboxMap) and draws no tiles; its snapshot is a bitmap of the view itself; a tap clicks annotations.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.annotation.AnnotationPlugin;

public class MapView extends FrameLayout implements s_2 {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final AnnotationPlugin annotationPlugin = new AnnotationPlugin(this);
    private int maximumFps = Integer.MAX_VALUE;
    private boolean started;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The annotation plugin, which com.mapbox.maps.plugin.annotation.annotations hands out. */
    public AnnotationPlugin getAnnotationPlugin() {
        return annotationPlugin;
    }

    /** s_2: onStart(). */
    @Override
    public void c() {
        onStart();
    }

    /** s_2: onStop(). */
    @Override
    public void d() {
        onStop();
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        mapboxMap.clearCallbacks();
    }

    public boolean isStarted() {
        return started;
    }

    public void setMaximumFps(int fps) {
        maximumFps = fps;
    }

    public int getMaximumFps() {
        return maximumFps;
    }

    /** The view as drawn now (at least 1 x 1 pixel). */
    public Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A tap goes to the annotations under it (the topmost manager's first). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            annotationPlugin.onTap(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    void styleLoaded(Style style) {
        annotationPlugin.onStyleLoaded(style);
    }
}
