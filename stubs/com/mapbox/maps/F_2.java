/**
 * Binding: Mapbox Maps' Style (stand-in com.mapbox.maps.Style), wrapped. a = its style manager (the stand-in
 * Style keeps the properties itself); c = isStyleLoaded (guess: read as a flag that the style is usable).
 */
package com.mapbox.maps;

import java.util.List;

import stubs.bind.Wrap;

public final class F_2 implements Wrap {
    public final Style r;
    /** styleManager: getStyleSourceProperty and the other property calls. */
    public final Style a;

    public F_2(Style r) {
        this.r = r;
        this.a = r;
    }

    public static F_2 wrap(Style r) {
        return r == null ? null : new F_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    /** Style.getStyleLayers(). */
    public List<StyleObjectInfo> getStyleLayers() {
        return r.getStyleLayers();
    }

    /** Style.getStyleSources() (Kotlin: styleSources). */
    public List<StyleObjectInfo> getStyleSources() {
        return r.getStyleSources();
    }

    /** c: Style.isStyleLoaded() (guess). */
    public boolean getC() {
        return r.isStyleLoaded();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof F_2 f ? f.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
