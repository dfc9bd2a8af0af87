package app.captions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.Composer;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MultiPointItem;
import com.baidu.mapapi.map.MultiPointOption;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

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
     * The history points on the map the composition draws over: one dot of [size] px in [color] at each
     * position of [points] (LatLng or MultiPointItem), as one multi-point overlay.
     */
    public static void filterKeys(List<?> points, int size, int color, long duration, boolean animated, Composer composer, int changed) {
        app.ui.support.MapOverlay.remember(composer, -1419538707, new Object[]{points, size, color}, () -> {
            List<MultiPointItem> items = new ArrayList<>();
            for (Object point : points) {
                if (point instanceof MultiPointItem) {
                    items.add((MultiPointItem) point);
                } else {
                    MultiPointItem item = new MultiPointItem();
                    item.setPoint((LatLng) point);
                    items.add(item);
                }
            }
            int side = Math.max(size, 1);
            Bitmap dot = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            new Canvas(dot).drawCircle(side / 2f, side / 2f, side / 2f, paint);
            return new MultiPointOption().setMultiPointItems(items).setIcon(BitmapDescriptorFactory.fromBitmap(dot))
                    .setPointSize(side, side);
        });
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

    /**
     * The app's throttled click (modifier, tag, intervalMs, enabled, onClick, $default) as the home's day pager calls
     * it (home/ComposeLambda 2): a.a_2.P.
     */
    public static h0.p_2 throttledClick(Object modifier, String tag, long intervalMs, boolean enabled, Object onClick, int mask) {
        return a.a_2.P(modifier, tag, intervalMs, enabled, onClick, mask);
    }
}
