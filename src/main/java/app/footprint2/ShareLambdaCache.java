/*
 * Two holders built once, wrapping the sports share title and a back icon from TopBarContent.
 */
package app.footprint2;

public abstract /* synthetic */ class ShareLambdaCache {
    public static final /* synthetic */ d0.ComposeLambdaHolder SHARE_LAMBDA = new d0.ComposeLambdaHolder(TopBarContent.TOP_BAR_SHARE, 756577459, false);
    public static final /* synthetic */ d0.ComposeLambdaHolder SHARE_LAMBDA_ALT = new d0.ComposeLambdaHolder(TopBarContent.TOP_BAR_BACK, -1486791116, false);
}
