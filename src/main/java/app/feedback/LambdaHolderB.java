/*
 * Wraps ComposableLambdas types 6, 4, 7, 5 and 8, plus ButtonContent.textButtonInstance, in six
 * ComposeLambdaHolder objects created once at class initialisation.
 */
package app.feedback;

import d0.ComposeLambdaHolder;

/**
 * Cached composable lambdas.
 */
public abstract class LambdaHolderB {
    public static final ComposeLambdaHolder firstLambda;
    public static final ComposeLambdaHolder secondLambda;
    public static final ComposeLambdaHolder thirdLambda;
    public static final ComposeLambdaHolder fourthLambda;
    public static final ComposeLambdaHolder fifthLambda;
    public static final ComposeLambdaHolder sixthLambda;

    static {
        // firstLambda wraps type 6, the profile section. thirdLambda to sixthLambda wrap resource
        // texts.
        firstLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaSeven, -708070972, false);
        secondLambda = new ComposeLambdaHolder(ButtonContent.textButtonInstance, 1689388845, false);
        thirdLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaFive, -275945232, false);
        fourthLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaEight, 1297644057, false);
        fifthLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaSix, -644534408, false);
        sixthLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaNine, 1708254423, false);
    }
}
