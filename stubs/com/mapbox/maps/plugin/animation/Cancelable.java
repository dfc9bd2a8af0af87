// Stand-in: Mapbox Maps' Cancelable, the handle of an animation or subscription.
package com.mapbox.maps.plugin.animation;

public interface Cancelable {
    void cancel();
}
