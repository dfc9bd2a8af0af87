/**
 * Binding: Mapbox Maps' MapboxMap (stand-in com.mapbox.maps.MapboxMap), wrapped. a = its native map (bounds, style
 * URI; a.b the native style manager with setStyleJSON); b(name, mainThread) = checkNativeMap; d(..) =
 * initializeStyleLoad(onStyleLoaded, style-data listeners for style, sprites, sources); e = the loaded style;
 * e(style, callback) = loadStyle(style, onStyleLoaded). A style load goes to the stand-in's loadStyle, which hands
 * the style over later on the main thread; the listeners then run in the SDK's order (style, sprites, sources),
 * then the style is kept in e and onStyleLoaded is called.
 */
package com.mapbox.maps;

import android.os.Looper;
import android.util.Log;

import stubs.bind.Wrap;

public final class v_2 implements Wrap {
    public final MapboxMap r;
    /** nativeMap. */
    public final NativeMap a;
    /** style: the loaded style, null while one loads. */
    public F_2 e;
    private E_2 onStyleLoaded;
    private E_2 styleListener;
    private E_2 spritesListener;
    private E_2 sourcesListener;

    public v_2(MapboxMap r) {
        this.r = r;
        this.a = new NativeMap(this);
    }

    public static v_2 wrap(MapboxMap r) {
        return r == null ? null : new v_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    /** MapboxMap.getCameraState(). */
    public CameraState getCameraState() {
        return r.getCameraState();
    }

    /** checkNativeMap(methodName, checkMainThread): warns when called off the main thread. */
    public void b(String methodName, boolean checkMainThread) {
        if (checkMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            Log.w("Mbgl-MapboxMap", methodName + " called off the main thread");
        }
    }

    /** initializeStyleLoad(onStyleLoaded, styleDataStyleLoadedListener, styleDataSpritesLoadedListener, styleDataSourcesLoadedListener). */
    public void d(E_2 onStyleLoaded, E_2 styleListener, E_2 spritesListener, E_2 sourcesListener) {
        this.e = null;
        this.onStyleLoaded = onStyleLoaded;
        this.styleListener = styleListener;
        this.spritesListener = spritesListener;
        this.sourcesListener = sourcesListener;
    }

    /** loadStyle(style, onStyleLoaded): a style URI or style JSON. */
    public void e(String style, E_2 onStyleLoaded) {
        b("loadStyle", true);
        d(onStyleLoaded, null, null, null);
        if (style.trim().startsWith("{")) {
            a.b.setStyleJSON(style);
        } else {
            a.setStyleURI(style);
        }
    }

    void load(String style) {
        E_2 done = onStyleLoaded, styleData = styleListener, sprites = spritesListener, sources = sourcesListener;
        r.loadStyle(style, loaded -> {
            F_2 s = F_2.wrap(loaded);
            if (styleData != null) {
                styleData.a(s);
            }
            if (sprites != null) {
                sprites.a(s);
            }
            if (sources != null) {
                sources.a(s);
            }
            e = s;
            if (done != null) {
                done.a(s);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2 m ? m.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }

    /** Binding: Mapbox Maps' NativeMapImpl: bounds and style URI; b = the native map's style side (n_2). */
    public static final class NativeMap {
        private final v_2 map;
        public final n_2 b;

        NativeMap(v_2 map) {
            this.map = map;
            this.b = new n_2(map);
        }

        /** setBounds(options). */
        public void setBounds(CameraBoundsOptions options) {
            map.r.setBounds(options);
        }

        /** styleURI = uri. */
        public void setStyleURI(String uri) {
            map.load(uri);
        }
    }
}
