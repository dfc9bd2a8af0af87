/**
 * Binding: Mapbox Maps' MapView (stand-in com.mapbox.maps.MapView): the stand-in view itself, with the shrunk
 * lifecycle calls of MapControllable (s_2). setMaximumFps is the stand-in's.
 */
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;

public class r_2 extends MapView implements s_2 {
    public r_2(Context context) {
        super(context);
    }

    public r_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** onStart(). */
    @Override
    public void c() {
        onStart();
    }

    /** onStop(). */
    @Override
    public void d() {
        onStop();
    }
}
