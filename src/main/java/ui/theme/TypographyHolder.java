/*
 * Holds one S1_2 instance that AppTheme and TextStyles both read.
 */
package ui.theme;

import S.S1_2;

public abstract class TypographyHolder {


    public final static S1_2 defaultTypography = new S1_2();

}
