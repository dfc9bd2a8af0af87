/*
 * Builds a table indexed by enum ordinal that gives labels 1 to 4 for CONSTANT, TRANSITION,
 * EXPRESSION and UNDEFINED, so switches over the kind can use fixed labels.
 */
package app.map;

import com.mapbox.maps.StylePropertyValueKind;

/**
 * Maps StylePropertyValueKind ordinals to switch case labels.
 */
public abstract class StyleKindMap {
    public static final int[] $SwitchMap$com$mapbox$maps$StylePropertyValueKind;

    static {
        // The table is sized from values(), so any ordinal not set below keeps 0 and falls to a
        // switch's default.
        int[] map = new int[StylePropertyValueKind.values().length];
        map[StylePropertyValueKind.CONSTANT.ordinal()] = 1;
        map[StylePropertyValueKind.TRANSITION.ordinal()] = 2;
        map[StylePropertyValueKind.EXPRESSION.ordinal()] = 3;
        map[StylePropertyValueKind.UNDEFINED.ordinal()] = 4;
        $SwitchMap$com$mapbox$maps$StylePropertyValueKind = map;
    }
}
