/*
 * Holds five ComposeLambdaHolder wrappers, built once at class initialisation: ComposableLambdas
 * types 14, 12, 15 and 13, plus ButtonContent.filledTonalButtonInstance.
 */
package app.feedback;

import d0.ComposeLambdaHolder;

/**
 * Cached composable lambdas.
 */
public abstract class LambdaHolderD {
    public static final ComposeLambdaHolder firstLambda;
    public static final ComposeLambdaHolder secondLambda;
    public static final ComposeLambdaHolder thirdLambda;
    public static final ComposeLambdaHolder fourthLambda;
    public static final ComposeLambdaHolder fifthLambda;

    static {
        // These cover a resource text, the back icon, the nickname prompt and the clear icon. The
        // integer beside each is passed in unchanged.
        firstLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaFifteen, -570302086, false);
        secondLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaThirteen, -1113235141, false);
        thirdLambda = new ComposeLambdaHolder(ButtonContent.filledTonalButtonInstance, -1921275284, false);
        fourthLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaSixteen, 873234278, false);
        fifthLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaFourteen, -492596640, false);
    }
}
