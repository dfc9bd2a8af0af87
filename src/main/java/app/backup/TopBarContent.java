/*
 * Composable top-bar slot that renders a themed button whose click action and content depend on
 * kind. Kinds 0 to 2 pair a debounced back action with the back-icon holders from
 * TrackComposables, MapComposables and ListComposables. Kind 3 reads the current ThemeColors and
 * uses a TitleLambda. Any other kind uses DebouncedClickAction kind 13, which pops the back stack
 * under the "back" key.
 */
package app.backup;

import H0.LocalThemeColors;
import H0.ThemeColors;
import Pa.Unit;
import S.AppThemeProvider;
import V.Composer;
import app.feedback.LambdaHolderC;
import app.feedback.TitleLambda;
import app.footprint2.ShareLambdaCache;
import eb.Function2;
import v3.ShareCallback;

public final class TopBarContent implements Function2 {
    public final ShareCallback navigator;
    public final int kind;

    public TopBarContent(ShareCallback shareCallback, int i) {
        this.kind = i;
        this.navigator = shareCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The whole group is skipped when Compose reports unchanged input and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (i) {
                case 0:
                    // A new DebouncedClickAction is built on each recomposition. The debounce
                    // still holds because its time lives in PersistentLongStore, not in the
                    // instance.
                    AppThemeProvider.render(new DebouncedClickAction(this.navigator, 0), null, false, null, TrackComposables.backContent, (Composer) composer, 196608, 30);
                    break;
                case 1:
                    AppThemeProvider.render(new DebouncedClickAction(this.navigator, 1), null, false, null, MapComposables.backAltContent, (Composer) composer, 196608, 30);
                    break;
                case 2:
                    AppThemeProvider.render(new DebouncedClickAction(this.navigator, 2), null, false, null, ListComposables.backListContent, (Composer) composer, 196608, 30);
                    break;
                case 3:
                    ThemeColors themeColors = (ThemeColors) composer.consume(LocalThemeColors.provider);
                    AppThemeProvider.render(new TitleLambda(themeColors, this.navigator, 0), null, false, null, LambdaHolderC.secondLambda, (Composer) composer, 196608, 30);
                    break;
                default:
                    AppThemeProvider.render(new DebouncedClickAction(this.navigator, 13), null, false, null, ShareLambdaCache.SHARE_LAMBDA_ALT, (Composer) composer, 196608, 30);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
