// Stand-in: Mapbox Maps' LineJoin style property value.
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum LineJoin {
    ROUND("round");

    public final String value;

    LineJoin(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
