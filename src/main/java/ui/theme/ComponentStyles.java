package ui.theme;

import R0.M_2;

public abstract class ComponentStyles {


    public final static M_2 primary = ThemeDefaults.defaultTheme.g;

    /**
     * secondary is a copy of the h style built with J(18). Unlike the copy made in the static
     * block, this result is kept.
     */
    public final static M_2 secondary = M_2.a(ThemeDefaults.defaultTheme.h,
            0L, Hc.b_2.J(18), null, null, 0L, 0L, null, null, 16777213);

    /**
     * surface is the same h style that secondary is copied from.
     */
    public final static M_2 surface = ThemeDefaults.defaultTheme.h;

    public final static M_2 outline = ThemeDefaults.defaultTheme.i;

    public final static M_2 disabled = ThemeDefaults.defaultTheme.j;

    public final static M_2 error = ThemeDefaults.defaultTheme.k_2;

    public final static M_2 focused = ThemeDefaults.defaultTheme.l;

    /** The long image's scroll hint, as AnimatedVisibilityContent names it (guess: focused, the 12sp body style). */
    public final static androidx.compose.ui.text.TextStyle hintText = focused.r;

    public final static M_2 hovered = ThemeDefaults.defaultTheme.m;

    public final static M_2 pressed = ThemeDefaults.defaultTheme.n;

    public final static M_2 selected = ThemeDefaults.defaultTheme.o;

    static {
        // The copy built here is discarded, and selected itself is unchanged.
        M_2.a(selected, 0L, Hc.b_2.J(10), null, null, 0L, 0L, null, null, 16777213);
    }

    /** A dialog button's label (ButtonLabelContent's): the secondary style, 18sp. */
    public final static androidx.compose.ui.text.TextStyle buttonLabel = (androidx.compose.ui.text.TextStyle) stubs.bind.Wrap.un(secondary);

    /** An icon row's title (track3 ItemTitleText): the surface style, the theme's titleMedium. */
    public final static androidx.compose.ui.text.TextStyle titleTextStyle = (androidx.compose.ui.text.TextStyle) stubs.bind.Wrap.un(surface);

    /** A dialog's card (WatermarkContent 1) and a sheet's top (WatermarkContent 5). */
    public final static I.e_2 dialogShape = I.f_2.a(16f);

    public final static I.e_2 sheetShape = I.f_2.b(16f, 16f);

    /** The statistics line and the lit places' group titles (ComposableContentLambda 6 and 7): a setting row's label style. */
    public final static androidx.compose.ui.text.TextStyle labelStyle = app.theme.AppTextStyles.labelStyle;

    /** The lit places' names, the search hint and an album group's city (ComposableContentLambda 7, 3 and 2). */
    public final static androidx.compose.ui.text.TextStyle bodyStyle = app.theme.AppTextStyles.body;

    /** An album group's day (ComposableContentLambda 2). */
    public final static androidx.compose.ui.text.TextStyle titleStyle = app.theme.AppTextStyles.title;
}
