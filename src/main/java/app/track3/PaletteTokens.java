/*
 * Eighteen shared d0.d_2 tokens and two colour constants, all fixed when the class is first
 * initialised. Each token is built from one content constant, a fixed int and false: seventeen
 * take ComposeContent entries and tokenP takes ButtonLabelContent.TEXT_BUTTON. The letter names
 * carry no meaning of their own. What a token carries is set by the constant and int beside it in
 * the static block, so swapping two assignments changes which content each field holds.
 */
package app.track3;

public abstract class PaletteTokens {
    public static final d0.d_2 tokenA;
    public static final d0.d_2 tokenB;
    public static final d0.d_2 tokenC;
    public static final d0.d_2 tokenD;
    public static final d0.d_2 tokenE;
    public static final d0.d_2 tokenF;
    public static final d0.d_2 tokenG;
    public static final d0.d_2 tokenH;
    public static final d0.d_2 tokenI;
    public static final d0.d_2 tokenJ;
    public static final d0.d_2 tokenK;
    public static final d0.d_2 tokenL;
    public static final d0.d_2 tokenM;
    public static final d0.d_2 tokenN;
    public static final d0.d_2 tokenO;
    public static final d0.d_2 tokenP;
    public static final d0.d_2 tokenQ;
    public static final d0.d_2 tokenR;
    /** The accent colour (the day pager's day and its indicator; the drawer's login row while logged out): the app's violet. */
    public static final long accentColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFCD51EE);
    /** The drawer's login row while someone is logged in (its logout): red. */
    public static final long highlightColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFF53F3F);

    static {
        // Fields are assigned in source order. Reading ComposeContent first initialises that
        // class, so its constants must not read these tokens back during their own set-up. The
        // locals are typed Object, so the compiler does not check which content kind each token
        // receives.
        Object shareAction = ComposeContent.SHARE_ACTION;
        tokenA = new d0.d_2(shareAction, -1271766653, false);
        Object menuIcon = ComposeContent.MENU_ICON;
        tokenB = new d0.d_2(menuIcon, -1001148255, false);
        Object iconItemEight = ComposeContent.ICON_ITEM_EIGHT;
        tokenC = new d0.d_2(iconItemEight, -2060373932, false);
        Object iconItemThirteen = ComposeContent.ICON_ITEM_THIRTEEN;
        tokenD = new d0.d_2(iconItemThirteen, 313580752, false);
        Object iconItemNine = ComposeContent.ICON_ITEM_NINE;
        tokenE = new d0.d_2(iconItemNine, -2092532931, false);
        Object iconItemThree = ComposeContent.ICON_ITEM_THREE;
        tokenF = new d0.d_2(iconItemThree, -1349715783, false);
        Object iconItemSeven = ComposeContent.ICON_ITEM_SEVEN;
        tokenG = new d0.d_2(iconItemSeven, -1848996068, false);
        Object iconItem = ComposeContent.ICON_ITEM;
        tokenH = new d0.d_2(iconItem, -1106178920, false);
        Object iconItemSix = ComposeContent.ICON_ITEM_SIX;
        tokenI = new d0.d_2(iconItemSix, -1605459205, false);
        Object iconItemTwelve = ComposeContent.ICON_ITEM_TWELVE;
        tokenJ = new d0.d_2(iconItemTwelve, -862642057, false);
        Object iconItemFour = ComposeContent.ICON_ITEM_FOUR;
        tokenK = new d0.d_2(iconItemFour, -1361922342, false);
        Object iconItemEleven = ComposeContent.ICON_ITEM_ELEVEN;
        tokenL = new d0.d_2(iconItemEleven, -619105194, false);
        Object iconItemTwo = ComposeContent.ICON_ITEM_TWO;
        tokenM = new d0.d_2(iconItemTwo, -1118385479, false);
        Object iconItemTen = ComposeContent.ICON_ITEM_TEN;
        tokenN = new d0.d_2(iconItemTen, -375568331, false);
        Object settingsAction = ComposeContent.SETTINGS_ACTION;
        tokenO = new d0.d_2(settingsAction, -1968606447, false);
        Object textButtonLabelContent = ButtonLabelContent.TEXT_BUTTON;
        tokenP = new d0.d_2(textButtonLabelContent, 480281343, false);
        Object iconItemFive = ComposeContent.ICON_ITEM_FIVE;
        tokenQ = new d0.d_2(iconItemFive, -1421426682, false);
        Object iconItemFifteen = ComposeContent.ICON_ITEM_FIFTEEN;
        tokenR = new d0.d_2(iconItemFifteen, 72485767, false);
        Object iconItemFourteen = ComposeContent.ICON_ITEM_FOURTEEN;
        new d0.d_2(iconItemFourteen, 424751432, false);
    }
}
