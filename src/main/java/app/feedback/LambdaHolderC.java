/*
 * Holds three ComposeLambdaHolder wrappers for ComposableLambdas types 11, 10 and 9: a resource
 * text, the back icon and the faded feedback hint.
 */
package app.feedback;

import d0.ComposeLambdaHolder;

/**
 * Cached composable lambdas.
 */
public abstract class LambdaHolderC {
    public static final ComposeLambdaHolder firstLambda;
    public static final ComposeLambdaHolder secondLambda;
    public static final ComposeLambdaHolder thirdLambda;

    static {
        firstLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaTwelve, 1023553018, false);
        secondLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaEleven, -903968965, false);
        thirdLambda = new ComposeLambdaHolder(ComposableLambdas.lambdaTen, -1434356690, false);
    }
}
