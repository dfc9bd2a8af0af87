package com.baidu.mapsdkplatform.comapi.map;

import android.os.Bundle;
import com.baidu.mapapi.map.BaiduMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the Baidu map SDK's map engine under its shrunk name (the map's engine that the app's inlined BaiduMap
 * setters reach: the map node's setters, app.map.overlay.MapTypeSetter). It keeps what it is told, as flags and
 * layers, and applies to its map (the G5.d_2 it belongs to) what the stand-in map shows: the map type (satellite on:
 * k(true); the base layers off: j(false), the blank map) and the zoom limits. Nothing is drawn.
 * o = the gesture and control flags; g = the native base map (its layers by tag, traffic, building heights,
 * background, status limits); q = the compass layer once made; d = traffic shown; a, b, c = buildings, indoor
 * places, places shown.
 */
public final class a_2 {
    private final BaiduMap map;

    public a_2(BaiduMap map) {
        this.map = map;
    }

    /** The gesture and control flags the map node sets (which flag is which gesture is the SDK's; kept only). */
    public final Controller o = new Controller();
    /** The native base map. */
    public final Base g = new Base();
    /** The compass layer, once made. */
    public N6.j q;
    /** Traffic shown. */
    public boolean d;
    public boolean buildings = true, indoorPlaces = true, places = true, baseLayers = true, satellite;

    /** Buildings shown. */
    public void a(boolean on) { buildings = on; }
    /** Indoor places shown. */
    public void b(boolean on) { indoorPlaces = on; }
    /** Places shown. */
    public void c(boolean on) { places = on; }
    /** The base map's layers shown: off is the blank map. */
    public void j(boolean on) {
        baseLayers = on;
        applyType();
    }
    /** The satellite picture on. */
    public void k(boolean on) {
        satellite = on;
        applyType();
    }
    /** Redraws the layers. */
    public void d() {}

    private void applyType() {
        map.setMapType(!baseLayers ? BaiduMap.MAP_TYPE_NONE : satellite ? BaiduMap.MAP_TYPE_SATELLITE : BaiduMap.MAP_TYPE_NORMAL);
    }

    public static final class Controller {
        public boolean w = true, y = true, z = true, x = true, n = true, q = true, p = true, c = true, A, u = true, v = true;
        private final N6.o_2 layers = new N6.o_2();

        /** The engine's layer list. */
        public Object g() { return layers; }
    }

    /** The native base map: its layers by tag, each shown or not. */
    public static final class Base {
        private final Map<String, Long> ids = new HashMap<>();
        private final Map<Long, Boolean> shown = new HashMap<>();
        public boolean traffic, houseHeights = true;
        public Bundle background, statusLimits;

        public long getLayerIDByTag(String tag) {
            return ids.computeIfAbsent(tag, t -> (long) (ids.size() + 100));
        }

        public boolean LayersIsShow(long id) { return shown.getOrDefault(id, true); }

        public void ShowLayers(long id, boolean show) { shown.put(id, show); }

        public void ShowTrafficMap(boolean on) { traffic = on; }

        public void setDrawHouseHeightEnable(boolean on) { houseHeights = on; }

        public void setMapBackgroundImage(Bundle bundle) { background = bundle; }

        public void setMapStatusLimits(Bundle bundle) { statusLimits = bundle; }
    }
}
