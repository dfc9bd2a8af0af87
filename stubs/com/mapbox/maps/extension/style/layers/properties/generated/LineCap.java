// Stand-in: Mapbox Maps' LineCap style property value.
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum LineCap {
    ROUND("round");

    public final String value;

    LineCap(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
