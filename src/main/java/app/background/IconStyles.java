/*
 * Holds four ComposeLambdaHolder constants built in a static initializer from ButtonContent slots
 * 5, 4 and 6 and from LabelContent.buttonConfirmAlt. Each is tagged with a fixed integer key and a
 * false flag.
 */
package app.background;

import d0.ComposeLambdaHolder;

public abstract class IconStyles {

    public static final ComposeLambdaHolder styleA;

    public static final ComposeLambdaHolder styleB;

    public static final ComposeLambdaHolder styleC;

    public static final ComposeLambdaHolder styleD;

    static {
        styleA = new ComposeLambdaHolder(ButtonContent.contentSlot5, 1014935005, false);
        styleB = new ComposeLambdaHolder(ButtonContent.contentSlot4, -1582863709, false);
        styleC = new ComposeLambdaHolder(LabelContent.buttonConfirmAlt, -1289931320, false);
        styleD = new ComposeLambdaHolder(ButtonContent.contentSlot6, 839493693, false);
    }
}
