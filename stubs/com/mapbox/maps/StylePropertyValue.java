// Stand-in: Mapbox Maps' StylePropertyValue, a style property's value and its kind.
package com.mapbox.maps;

import com.mapbox.bindgen.Value;

public final class StylePropertyValue {
    private final Value value;
    private final StylePropertyValueKind kind;

    public StylePropertyValue(Value value, StylePropertyValueKind kind) {
        this.value = value;
        this.kind = kind;
    }

    public Value getValue() {
        return value;
    }

    public StylePropertyValueKind getKind() {
        return kind;
    }

    // The getters under the shrunk names the recovered Kotlin code calls them by (app/map/handlers/MapEventHandler)
    public StylePropertyValueKind a() {
        return kind;
    }

    public Value b() {
        return value;
    }
}
