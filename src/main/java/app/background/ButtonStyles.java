/*
 * Wraps three content lambdas, ButtonContent slots 2 and 3 and LabelContent.buttonConfirm, in
 * ComposeLambdaHolder instances. Each holder gets a fixed integer key and a false flag, so
 * composables can reuse them as static slots.
 */
package app.background;

import d0.ComposeLambdaHolder;

public abstract class ButtonStyles {

    public static final ComposeLambdaHolder styleA;

    public static final ComposeLambdaHolder styleB;

    public static final ComposeLambdaHolder styleC;

    static {
        styleA = new ComposeLambdaHolder(ButtonContent.contentSlot2, -2010862975, false);
        styleB = new ComposeLambdaHolder(LabelContent.buttonConfirm, -991536650, false);
        styleC = new ComposeLambdaHolder(ButtonContent.contentSlot3, -2106784295, false);
    }
}
