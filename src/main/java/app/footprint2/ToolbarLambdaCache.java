/*
 * A single holder built once, wrapping TopBarContent's return icon.
 */
package app.footprint2;

public abstract /* synthetic */ class ToolbarLambdaCache {
    public static final /* synthetic */ d0.ComposeLambdaHolder TOP_BAR_BACK_LAMBDA = new d0.ComposeLambdaHolder(TopBarContent.TOP_BAR_RETURN, -1570463786, false);
}
