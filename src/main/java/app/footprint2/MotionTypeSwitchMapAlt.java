/*
 * Same lookup as MotionTypeSwitchMap: ordinals 3, 2, 1 and 0 map to cases 1 to 4 in that order,
 * and any other ordinal stays at 0.
 */
package app.footprint2;

import app.map.overlay.OverlayType;

public abstract /* synthetic */ class MotionTypeSwitchMapAlt {
    public static final /* synthetic */ int[] $SwitchMap$app$map$overlay$OverlayType;

    static {
        int[] ordinals = new int[OverlayType.values().length];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$map$overlay$OverlayType = ordinals;
    }
}
