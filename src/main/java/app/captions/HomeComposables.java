package app.captions;

import androidx.compose.runtime.Composer;

import app.map.ui.AlbumScreensKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;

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

    /** The style expression reading a feature's property [key] (Mapbox's get(key)). */
    public static Expression get(String key) {
        return new Expression.ExpressionBuilder("get").literal(key).build();
    }

    /**
     * The home route's screen (ComposableRouteFactory 2): the footprint map with the lit cities, the
     * statistics card, the China/World switch, the day tabs and the toolbar (HomeScaffold).
     */
    public static void showScaffoldContent(int changed, Composer composer) {
        HomeScaffoldKt.HomeScaffold(composer, changed);
    }

    /**
     * The album detail (ComposableRouteFactory 1, "album_detail" with the media's id and type): the
     * photo, or the video playing (AlbumScreens' MediaPreview).
     */
    public static void showMediaPreview(long id, int type, Composer composer, int changed) {
        AlbumScreensKt.MediaPreview(id, type, composer, changed);
    }
}
