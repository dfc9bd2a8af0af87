package x9;

import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import stubs.bind.Wrap;

/** Binding: Mapbox Maps' Visibility (stand-in); each constant stands for the real one of its name. */
public enum c_2 implements Wrap {
    VISIBLE,
    NONE;

    @Override
    public Object real() {
        return Visibility.valueOf(name());
    }
}
