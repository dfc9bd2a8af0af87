/*
 * Defines the colour constants read by AppTheme and other screens, each the result of ColorKt.e on
 * a fixed long. paletteColor01 to 35 feed lightColorScheme and 36 to 70 feed darkColorScheme, in
 * the argument order set there rather than in numeric order. Several constants repeat the same
 * argument; they are still separate fields, so changing one leaves the others alone. Static
 * initializers run top to bottom.
 */
package ui.theme;

import o0.ColorKt;

/**
 * 调色板配置文件
 */
public abstract class Palette {
    /** The app's accent (its green), as a Color for the Kotlin screens (ScreenContentLambda's confirm button, the search marks). */
    public static final androidx.compose.ui.graphics.Color accent = (androidx.compose.ui.graphics.Color) stubs.bind.Sc.color(ColorKt.e(4280273538L));

    /** The colour of the option chosen in a sheet (the map-type sheet's picture outline and label): the accent. */
    public static final long selected = ColorKt.e(4280273538L);

    //light theme
    public final static long paletteColor01 = ColorKt.e(4282156524L);
    /**
     * Uses the same argument as 06, 10, 14 and 31.
     */
    public final static long paletteColor02 = ColorKt.e(4294967295L);
    public final static long paletteColor03 = ColorKt.e(4292273151L);

    public final static long paletteColor04 = ColorKt.e(4278197054L);

    public final static long paletteColor05 = ColorKt.e(4283850353L);

    public final static long paletteColor06 = ColorKt.e(4294967295L);

    public final static long paletteColor07 = ColorKt.e(4292535033L);

    public final static long paletteColor08 = ColorKt.e(4279442475L);

    public final static long paletteColor09 = ColorKt.e(4285551989L);
    public final static long paletteColor10 = ColorKt.e(4294967295L);

    /**
     * 11 shares its argument with 47 in the dark group, and 15 shares its argument with 51.
     */
    public final static long paletteColor11 = ColorKt.e(4294629629L);
    public final static long paletteColor12 = ColorKt.e(4280816430L);
    public final static long paletteColor13 = ColorKt.e(4290386458L);
    public final static long paletteColor14 = ColorKt.e(4294967295L);
    public final static long paletteColor15 = ColorKt.e(4294957782L);
    public final static long paletteColor16 = ColorKt.e(4282449922L);


    /**
     * 17, 19 and 30 share one argument; 18, 20 and 67 share another.
     */
    public final static long paletteColor17 = ColorKt.e(4294572543L);
    public final static long paletteColor18 = ColorKt.e(4279835680L);

    public final static long paletteColor19 = ColorKt.e(4294572543L);
    public final static long paletteColor20 = ColorKt.e(4279835680L);


    public final static long paletteColor21 = ColorKt.e(4292928236L);
    /**
     * 22 shares its argument with 56 and 59.
     */
    public final static long paletteColor22 = ColorKt.e(4282664782L);


    public final static long paletteColor23 = ColorKt.e(4285822847L);
    /**
     * 24 shares its argument with 57, 25 with 60, and 26 with 62.
     */
    public final static long paletteColor24 = ColorKt.e(4291086032L);


    public final static long paletteColor25 = ColorKt.e(4278190080L);
    public final static long paletteColor26 = ColorKt.e(4281217078L);

    public final static long paletteColor27 = ColorKt.e(4293980407L);

    /**
     * 28 is the fifth argument of lightColorScheme, between 04 and 05, and has the same argument
     * as 36.
     */
    public final static long paletteColor28 = ColorKt.e(4289382399L);

    public final static long paletteColor29 = ColorKt.e(4292467168L);
    public final static long paletteColor30 = ColorKt.e(4294572543L);
    public final static long paletteColor31 = ColorKt.e(4294967295L);


    public final static long paletteColor32 = ColorKt.e(4294177786L);
    /**
     * 32 to 35 are passed to the light scheme in the order 33, 34, 35, 32.
     */
    public final static long paletteColor33 = ColorKt.e(4293783028L);
    public final static long paletteColor34 = ColorKt.e(4293388526L);
    public final static long paletteColor35 = ColorKt.e(4293059305L);
    /**
     * 36 appears twice in darkColorScheme: as the first argument and as the twentieth, where the
     * light scheme passes 0L.
     */
    public final static long paletteColor36 = ColorKt.e(4289382399L);
    public final static long paletteColor37 = ColorKt.e(4278857823L);
    public final static long paletteColor38 = ColorKt.e(4280829815L);
    /**
     * 39 repeats 03, 43 repeats 07, and 47 repeats 11.
     */
    public final static long paletteColor39 = ColorKt.e(4292273151L);
    public final static long paletteColor40 = ColorKt.e(4290692828L);
    public final static long paletteColor41 = ColorKt.e(4280824129L);
    public final static long paletteColor42 = ColorKt.e(4282271577L);
    public final static long paletteColor43 = ColorKt.e(4292535033L);
    public final static long paletteColor44 = ColorKt.e(4292721888L);
    public final static long paletteColor45 = ColorKt.e(4282329156L);
    public final static long paletteColor46 = ColorKt.e(4283907676L);
    public final static long paletteColor47 = ColorKt.e(4294629629L);
    public final static long paletteColor48 = ColorKt.e(4294948011L);
    public final static long paletteColor49 = ColorKt.e(4285071365L);
    public final static long paletteColor50 = ColorKt.e(4287823882L);
    public final static long paletteColor51 = ColorKt.e(4294957782L);
    /**
     * 52, 54 and 64 share one argument; 53, 55 and 61 share their argument with 35.
     */
    public final static long paletteColor52 = ColorKt.e(4279309080L);
    public final static long paletteColor53 = ColorKt.e(4293059305L);
    public final static long paletteColor54 = ColorKt.e(4279309080L);
    public final static long paletteColor55 = ColorKt.e(4293059305L);
    public final static long paletteColor56 = ColorKt.e(4282664782L);
    public final static long paletteColor57 = ColorKt.e(4291086032L);
    public final static long paletteColor58 = ColorKt.e(4287533209L);
    public final static long paletteColor59 = ColorKt.e(4282664782L);
    public final static long paletteColor60 = ColorKt.e(4278190080L);
    public final static long paletteColor61 = ColorKt.e(4293059305L);
    public final static long paletteColor62 = ColorKt.e(4281217078L);
    /**
     * 63 fills the dark scheme's fifth slot, matching the slot 28 fills in the light scheme.
     */
    public final static long paletteColor63 = ColorKt.e(4282474385L);
    public final static long paletteColor64 = ColorKt.e(4279309080L);
    public final static long paletteColor65 = ColorKt.e(4281809214L);
    public final static long paletteColor66 = ColorKt.e(4278980115L);
    public final static long paletteColor67 = ColorKt.e(4279835680L);
    public final static long paletteColor68 = ColorKt.e(4280098852L);
    public final static long paletteColor69 = ColorKt.e(4280822319L);
    public final static long paletteColor70 = ColorKt.e(4281546042L);


    // 以下颜色只计算，不保存
    static {
        ColorKt.e(4278229600L);
        ColorKt.e(4294967295L);
        ColorKt.e(4289589958L);
        ColorKt.e(4278198545L);

        ColorKt.e(4287813035L);
        ColorKt.e(4278204704L);
        ColorKt.e(4278669874L);
        ColorKt.e(4289589958L);
    }


    public final static long paletteColorExtra09 = ColorKt.e(4286295295L);
    public final static long paletteColorExtra10 = ColorKt.e(4293414478L);

    public final static long paletteColorExtra11 = ColorKt.e(4283077631L);
    /**
     * Has the same argument as accent, selected and buttonBackground, but is a separate field.
     */
    public final static long paletteColorExtra12 = ColorKt.e(4280273538L);
    /**
     * Java rejects a forward reference by simple name in a static initializer, so this line must
     * stay below paletteColorExtra11.
     */
    public final static long paletteColorExtra13 = paletteColorExtra11;



    /** The text of an outlined dialog button (ButtonLabelContent's "取消"): the theme's muted text. */
    public static final androidx.compose.ui.graphics.Color outlinedButtonText = (androidx.compose.ui.graphics.Color) stubs.bind.Sc.color(ColorKt.e(4288256409L));

    /** The footprint map's "点亮足迹地图" button (WatermarkContent 3): the app's green. */
    public static final long buttonBackground = ColorKt.e(4280273538L);
}
