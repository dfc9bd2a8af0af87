package app.result;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The base of the profile actions that ShareViewModel.handleAction takes (UpdateNickname,
 * UpdateAvatar, BindThird), and a holder of the static helpers that the recovered code calls on it.
 */
public abstract class FileNameResolver {

    /**
     * The string resource id, read in the composition the composer runs (Compose's stringResource,
     * for bodies that pass their composer by hand).
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
