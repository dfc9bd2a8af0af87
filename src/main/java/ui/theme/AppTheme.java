/*
 * Builds lightColorScheme through V_2.d and darkColorScheme through the T_2 constructor, with
 * Palette entries passed by position, so swapping two names swaps their roles. ThemedContent picks
 * one scheme and hands it, with TypographyHolder.defaultTypography and ThemeDefaults.defaultTheme,
 * to F0_2.a around the caller's content. It then registers a variant-0 ContentLambda, which calls
 * it again with the same dark value and content.
 */
package ui.theme;

import Hb.l_2;

import S.F0_2;
import S.T_2;
import S.V_2;
import S.a3_2;

import V.Composer;
import V.o0_2;

import d0.j;

import o0.q_2;

import app.backup.TrackScreenContent;

import static ui.theme.Palette.*;

// Compose 主题入口：根据浅色/深色调色板构造 ColorScheme，统一封装字体、形状等
public abstract class AppTheme {
    // 浅色配色：由调色板的浅色组构造
    public static final T_2 lightColorScheme = V_2.d(
            paletteColor01,
            paletteColor02,
            paletteColor03,
            paletteColor04,
            paletteColor28,
            paletteColor05,
            paletteColor06,
            paletteColor07,
            paletteColor08,
            paletteColor09,
            paletteColor10,
            paletteColor11,
            paletteColor12,
            paletteColor17,
            paletteColor18,
            paletteColor19,
            paletteColor20,
            paletteColor21,
            paletteColor22,
            0L,
            paletteColor26,
            paletteColor27,
            paletteColor13,
            paletteColor14,
            paletteColor15,
            paletteColor16,
            paletteColor23,
            paletteColor24,
            paletteColor25,
            paletteColor30,
            paletteColor33,
            paletteColor34,
            paletteColor35,
            paletteColor32,
            paletteColor31,
            paletteColor29,
            524288, 0
    );


    // 深色配色：由调色板的深色组构造
    public static final T_2 darkColorScheme = new T_2(
            paletteColor36,
            paletteColor37,
            paletteColor38,
            paletteColor39,
            paletteColor63,
            paletteColor40,
            paletteColor41,
            paletteColor42,
            paletteColor43,
            paletteColor44,
            paletteColor45,
            paletteColor46,
            paletteColor47,
            paletteColor52,
            paletteColor53,
            paletteColor54,
            paletteColor55,
            paletteColor56,
            paletteColor57,
            paletteColor36,
            paletteColor61,
            paletteColor62,
            paletteColor48,
            paletteColor49,
            paletteColor50,
            paletteColor51,
            paletteColor58,
            paletteColor59,
            paletteColor60,
            paletteColor65,
            paletteColor64,
            paletteColor68,
            paletteColor69,
            paletteColor70,
            paletteColor67,
            paletteColor66
    );

    static {
        int colorValue = q_2.l;
    }


    public static final void ThemedContent(boolean dark, d0.d_2 content, Composer composer, int changed) {
        composer.a0(-321560688);
        // With changed | 0x32 masked by 0x93, equality with 146 needs bit 0x80 set and bit 0x01
        // clear. For example, 0x80 gives 0x92 and skips when composer.B() is true, while 0x81
        // gives 0x93 and never skips.
        if (((changed | 0x32) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.R();
            } else {
                // The dark argument is replaced by l_2.t(composer) unless bit 0x01 of changed is
                // set and composer.z() is false; only on that path is the caller's value kept.
                dark = l_2.t(composer);
            }
            composer.q();
            composer.Y(217832863);
            T_2 materialColorScheme = (dark ? darkColorScheme : lightColorScheme);
            composer.p(false);
            a3_2 theme = ThemeDefaults.defaultTheme;
            // Content reaches F0_2.a wrapped in TrackScreenContent variant 10 under key
            // 1637274980, with 3504 as the flags.
            F0_2.a(materialColorScheme, TypographyHolder.defaultTypography, theme, j.d(1637274980, new TrackScreenContent(10, content), composer), composer, 3504);
        }
        o0_2 scope = composer.t();
        if (scope != null) {
            // The stored dark includes any replacement made above; changed is not used on the
            // rerun.
            scope.d = new ContentLambda(dark, content, changed, 0);
        }
    }
}
