/*
 * Three shared token instances, each built by passing 0 to the AppUtils constructor.
 */
package app.footprint2;

import app.ui4.AppUtils;

public final class ThemeTokens extends AppUtils {
    public static final ThemeTokens TOKENS_LIGHT = new ThemeTokens();
    public static final ThemeTokens TOKENS_DARK = new ThemeTokens();
    public static final ThemeTokens TOKENS_LARGE = new ThemeTokens();

    public ThemeTokens() {
        super(0);
    }
}
