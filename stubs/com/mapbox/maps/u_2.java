/**
 * Binding: Mapbox Maps' style-data listeners of MapboxMap.loadStyle(styleExtension, ..), merged: kind 0 = sources
 * loaded (binds the extension's sources, then its layers at their positions), kind 1 = sprites loaded (the
 * extension's images: the stand-in style keeps no images). The extension is a StyleContract.StyleExtension.
 */
package com.mapbox.maps;

import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;

import kotlin.Pair;

public final class u_2 implements E_2 {
    public final Object extension;
    public final int kind;

    public u_2(Object extension, int kind) {
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public void a(F_2 style) {
        if (kind != 0) {
            return;
        }
        StyleContract.StyleExtension ext = (StyleContract.StyleExtension) extension;
        for (Source source : ext.getSources()) {
            source.bindTo(style.r);
        }
        for (Pair<Layer, LayerPosition> layer : ext.getLayers()) {
            layer.getFirst().bindTo(style.r, layer.getSecond());
        }
    }
}
