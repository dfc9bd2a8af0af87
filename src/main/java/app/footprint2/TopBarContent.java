/*
 * Draws one of five top-bar pieces, chosen by the index fixed at construction. Index 0 draws an
 * icon whose description is the Chinese word for back, and 1 and 3 draw the same icon described as
 * "back". Index 2 shows the sports share title, and 4 or any other index shows the sports settings
 * title. Each branch first checks whether the composer may skip, then either skips the group or
 * draws, and returns the unit value.
 */
package app.footprint2;

import S.IconComposable;
import S.TextKt;

public final /* synthetic */ class TopBarContent implements eb.Function2 {
    public final /* synthetic */ int index;
    public static final TopBarContent TOP_BAR_RETURN = new TopBarContent(0);
    public static final TopBarContent TOP_BAR_BACK = new TopBarContent(1);
    public static final TopBarContent TOP_BAR_SHARE = new TopBarContent(2);
    public static final TopBarContent TOP_BAR_BACK_LABEL = new TopBarContent(3);
    public static final TopBarContent TOP_BAR_SETTINGS = new TopBarContent(4);

    public TopBarContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                V.Composer composer = (V.Composer) obj;
                // Skips only when the low two bits of the second argument equal 2 and the composer
                // reports skipping. For example, 6 gives 6 & 3 = 2 and can skip, while 7 gives 3
                // and draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The description text "返回" is the Chinese word for back.
                    IconComposable.Icon(e7.e_2.D(), "返回", null, 0L, composer, 48, 12);
                }
                return Pa.Unit.INSTANCE;
            }
            case 1: {
                V.Composer composer = (V.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposable.Icon(e7.e_2.D(), "back", null, 0L, composer, 48, 12);
                }
                return Pa.Unit.INSTANCE;
            }
            case 2: {
                V.Composer composer = (V.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title text reads "sports share" in Chinese.
                    TextKt.Text("运动分享", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Pa.Unit.INSTANCE;
            }
            case 3: {
                V.Composer composer = (V.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposable.Icon(e7.e_2.D(), "back", null, 0L, composer, 48, 12);
                }
                return Pa.Unit.INSTANCE;
            }
            // Index 4 and any index outside 0 to 3 land here and show the sports settings title.
            default: {
                V.Composer composer = (V.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("运动设置", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Pa.Unit.INSTANCE;
            }
        }
    }
}
