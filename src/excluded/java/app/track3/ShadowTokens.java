/*
 * Holds one shared d0.d_2, built during class initialisation from
 * ComposeContent.ICON_ITEM_SIXTEEN, a fixed int and false.
 */
package app.track3;

public abstract class ShadowTokens {
    public static final d0.d_2 shadowToken;

    static {
        ComposeContent iconItemSixteen = ComposeContent.ICON_ITEM_SIXTEEN;
        shadowToken = new d0.d_2(iconItemSixteen, 201849287, false);
    }
}
