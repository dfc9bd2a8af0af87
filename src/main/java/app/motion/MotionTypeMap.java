/*
 * Builds a lookup table with one slot per OverlayType value, storing 1, 2 and 3 at indexes 2, 1
 * and 0; any further slots stay 0.
 */
package app.motion;

import app.map.overlay.OverlayType;

public abstract class MotionTypeMap {
    public static final int[] $SwitchMap$overlay$OverlayType;

    static {
        int[] mapping = new int[OverlayType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$overlay$OverlayType = mapping;
    }
}
