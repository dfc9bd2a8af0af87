/*
 * Holds two holders built once: one wraps the sports settings title and the other the back icon
 * from TopBarContent.
 */
package app.footprint2;

public abstract /* synthetic */ class SettingsLambdaCache {
    public static final /* synthetic */ d0.ComposeLambdaHolder SETTINGS_LAMBDA = new d0.ComposeLambdaHolder(TopBarContent.TOP_BAR_SETTINGS, 212856638, false);
    public static final /* synthetic */ d0.ComposeLambdaHolder SETTINGS_LAMBDA_ALT = new d0.ComposeLambdaHolder(TopBarContent.TOP_BAR_BACK_LABEL, -2042877185, false);
}
