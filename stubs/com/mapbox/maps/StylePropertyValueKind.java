// Stand-in: Mapbox Maps' StylePropertyValueKind, what a style property holds.
package com.mapbox.maps;

public enum StylePropertyValueKind {
    UNDEFINED,
    CONSTANT,
    EXPRESSION,
    TRANSITION
}
