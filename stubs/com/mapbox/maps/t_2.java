/**
 * Binding: Mapbox Maps' style-data "style" listener of MapboxMap.loadStyle(styleExtension, ..): applies the
 * extension's style-wide parts (light, terrain, atmosphere, projection). The stand-in style keeps none of them, so
 * there is nothing to apply.
 */
package com.mapbox.maps;

public final class t_2 implements E_2 {
    public final Object extension;

    public t_2(Object extension) {
        this.extension = extension;
    }

    @Override
    public void a(F_2 style) {
    }
}
