/*
 * Builds five composable-lambda holders once, when the class loads, pairing each with a fixed
 * integer key and the flag false.
 */
package app.motion2;

import d0.ComposeLambdaHolder;

public abstract class ComposeKeys {
    public static final ComposeLambdaHolder END_KEY;
    public static final ComposeLambdaHolder IDLE_KEY;
    public static final ComposeLambdaHolder PAUSED_KEY;
    public static final ComposeLambdaHolder RUNNING_KEY;
    public static final ComposeLambdaHolder START_KEY;

    static {
        // START_KEY wraps HEADER, END_KEY wraps FOOTER and RUNNING_KEY wraps BODY. IDLE_KEY and
        // PAUSED_KEY wrap the two button contents, so the constant names do not match their
        // content names one to one.
        START_KEY = new ComposeLambdaHolder(ContentLambda.HEADER, -1180367573, false);
        END_KEY = new ComposeLambdaHolder(ContentLambda.FOOTER, 683849258, false);
        IDLE_KEY = new ComposeLambdaHolder(ButtonContentLambda.OUTLINED_BUTTON_CONTENT, 1126881562, false);
        PAUSED_KEY = new ComposeLambdaHolder(ButtonContentLambda.BUTTON_CONTENT, -1649781226, false);
        RUNNING_KEY = new ComposeLambdaHolder(ContentLambda.BODY, -493332391, false);
    }
}
