package app.captions;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;

/**
 * Helpers the recovered code calls on HomeComposables. Only the members that files in the build
 * call are here; the home screens it also names belong to their own screens.
 */
public final class HomeComposables {
    private HomeComposables() {
    }

    /**
     * The result check at the top of a hand-written coroutine body: a failed resume value (Kotlin's
     * Result.Failure) throws its exception, any other value passes. Kotlin's own throwOnFailure.
     */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The home route's screen (ComposableRouteFactory 2): the footprint map with the lit cities, the
     * statistics card, the China/World switch, the day tabs and the toolbar (HomeScaffold).
     */
    public static void showScaffoldContent(int changed, Composer composer) {
        HomeScaffoldKt.HomeScaffold(composer, changed);
    }
}
