/*
 * Gives names to typography parts. headline, title, body and label read fields a to d of
 * TypographyHolder.defaultTypography. The three TextStyle fields alias app.theme.AppTextStyles
 * entries, the same title and body objects that ComponentStyles reads.
 */
package ui.theme;

public abstract class TextStyles {


    public final static I.e_2 headline = TypographyHolder.defaultTypography.a;

    public final static I.e_2 title = TypographyHolder.defaultTypography.b;

    public final static I.e_2 body = TypographyHolder.defaultTypography.c;

    public final static I.e_2 label = TypographyHolder.defaultTypography.d;

    /** The watermark dialog's title and body, the model preview's hint (WatermarkContent 1 and 2). */
    public final static androidx.compose.ui.text.TextStyle titleStyle = app.theme.AppTextStyles.title;

    public final static androidx.compose.ui.text.TextStyle bodyStyle = app.theme.AppTextStyles.body;

    public final static androidx.compose.ui.text.TextStyle hintStyle = app.theme.AppTextStyles.hint;
}
