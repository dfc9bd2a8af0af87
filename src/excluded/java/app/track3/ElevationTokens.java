/*
 * Holds one shared d0.d_2, built during class initialisation from
 * ComposeContent.ICON_ITEM_SEVENTEEN, a fixed int and false.
 */
package app.track3;

public abstract class ElevationTokens {
    public static final d0.d_2 elevationToken;

    static {
        ComposeContent iconItemSeventeen = ComposeContent.ICON_ITEM_SEVENTEEN;
        elevationToken = new d0.d_2(iconItemSeventeen, 1225864597, false);
    }
}
