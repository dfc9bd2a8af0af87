/*
 * Holds four ComposeLambdaHolder constants that pair ButtonContent slots 0 and 1 and the two
 * LabelContent tab labels with fixed integer keys and a false flag. They are created once, when
 * the class is first used.
 */
package app.background;

import d0.ComposeLambdaHolder;

public abstract class ChipStyles {

    public static final ComposeLambdaHolder styleA = new ComposeLambdaHolder(ButtonContent.contentSlot0, 1216595852, false);

    public static final ComposeLambdaHolder styleB = new ComposeLambdaHolder(LabelContent.tabMainland, -1170184256, false);

    public static final ComposeLambdaHolder styleC = new ComposeLambdaHolder(LabelContent.tabOverseas, 1834867575, false);

    public static final ComposeLambdaHolder styleD = new ComposeLambdaHolder(ButtonContent.contentSlot1, 1915386693, false);
}
