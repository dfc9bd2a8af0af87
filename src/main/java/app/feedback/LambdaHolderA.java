/*
 * Wraps ComposableLambdas types 3, 1, 2 and 0 in four ComposeLambdaHolder objects, built once at
 * class initialisation. Each is paired with a fixed integer and false.
 */
package app.feedback;

import d0.ComposeLambdaHolder;

/**
 * Cached composable lambdas.
 */
public abstract class LambdaHolderA {
    public static final ComposeLambdaHolder titleLambda;
    public static final ComposeLambdaHolder backLambda;
    public static final ComposeLambdaHolder clearLambda;
    public static final ComposeLambdaHolder deleteLambda;

    static {
        ComposableLambdas composableLambda4 = ComposableLambdas.lambdaFour;
        // All four wrapped cases render string resources as text. That includes backLambda and
        // clearLambda, which wrap text cases rather than the icon cases.
        titleLambda = new ComposeLambdaHolder(composableLambda4, 1631003148, false);

        ComposableLambdas backIconComposable = ComposableLambdas.lambdaTwo;
        backLambda = new ComposeLambdaHolder(backIconComposable, -728998781, false);

        ComposableLambdas clearBtnComposable = ComposableLambdas.lambdaThree;
        clearLambda = new ComposeLambdaHolder(clearBtnComposable, 1086488708, false);

        ComposableLambdas composableLambda1 = ComposableLambdas.lambdaOne;
        deleteLambda = new ComposeLambdaHolder(composableLambda1, -1392991099, false);
    }
}
