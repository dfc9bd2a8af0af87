package ui.theme;

public abstract class TextStyles {


    /**
     * These fields alias members of the shared default typography and are read when TextStyles
     * initializes.
     */
    public final static I.e_2 headline = TypographyHolder.defaultTypography.a;

    public final static I.e_2 title = TypographyHolder.defaultTypography.b;

    public final static I.e_2 body = TypographyHolder.defaultTypography.c;

    public final static I.e_2 label = TypographyHolder.defaultTypography.d;

}
