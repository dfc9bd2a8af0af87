package ui.theme;

import androidx.compose.material3.Shapes;

public abstract class TypographyHolder {


    /**
     * This is the one shared instance. TextStyles and AppTheme both read from it.
     */
    public final static Shapes defaultTypography = new Shapes();

}
