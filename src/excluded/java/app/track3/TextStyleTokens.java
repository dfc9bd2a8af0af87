/*
 * Three shared d0.d_2 values, each built once during class initialisation from ComposeContent's
 * ICON_LABEL_THREE, ICON_LABEL_FOUR or ICON_LABEL_FIVE with a fixed int and false. Whatever the
 * field names suggest, each field is defined only by the content constant and int it is built
 * from.
 */
package app.track3;

public abstract class TextStyleTokens {
    public static final d0.d_2 headlineStyle;
    public static final d0.d_2 bodyStyle;
    public static final d0.d_2 captionStyle;

    static {
        ComposeContent iconLabelThree = ComposeContent.ICON_LABEL_THREE;
        headlineStyle = new d0.d_2(iconLabelThree, -1970772591, false);
        ComposeContent iconLabelFour = ComposeContent.ICON_LABEL_FOUR;
        bodyStyle = new d0.d_2(iconLabelFour, 1862618799, false);
        ComposeContent iconLabelFive = ComposeContent.ICON_LABEL_FIVE;
        captionStyle = new d0.d_2(iconLabelFive, 782796472, false);
    }
}
