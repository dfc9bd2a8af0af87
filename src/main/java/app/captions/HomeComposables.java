package app.captions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.map.overlay.AnchorSetter;
import app.map.overlay.ListAddAction;
import app.map.overlay.MultiPointAddProvider;
import app.map.overlay.MultiPointItemSetter;
import app.map.overlay.OverlayManager;
import app.map.overlay.OverlayPropertySetter;
import kotlin.jvm.functions.Function2;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MultiPointItem;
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
     * The history points on the map of the composition (OverlayManager's): one dot of [size] px in [color] (ARGB) at
     * each position of [points] (LatLng or MultiPointItem), anchored at [anchor] (a packed Offset; 0 for the centre),
     * [clickable]: one multi-point node (MultiPointAddProvider's). ListAddAction restarts it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void showPointMarkers(List<?> points, int size, int color, long anchor, boolean clickable, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1419538707);
        OverlayManager manager = (OverlayManager) c.getApplier();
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
        c.startReplaceGroup(-1419538708);
        boolean changedLook = c.changed(side) | c.changed(color);
        Object dot = c.rememberedValue();
        if (changedLook || dot == Composer.Companion.getEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            new Canvas(bitmap).drawCircle(side / 2f, side / 2f, side / 2f, paint);
            dot = BitmapDescriptorFactory.fromBitmap(bitmap);
            c.updateRememberedValue(dot);
        }
        c.endReplaceGroup();
        G5.e_2 icon = (G5.e_2) dot;
        long at = anchor == 0L ? ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f) : anchor;
        c.startNode();
        if (c.getInserting()) {
            c.createNode(new MultiPointAddProvider(manager, items, icon, side, at, clickable));
        } else {
            c.useNode();
        }
        set(c, items, new MultiPointItemSetter(0, items));
        set(c, icon, new OverlayPropertySetter(0));
        set(c, side, new OverlayPropertySetter(1));
        set(c, at, new AnchorSetter(at));
        c.endNode();
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                new ListAddAction(points, size, color, anchor, clickable, changed).i(V.o_2.wrap(next), null);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A node's property: [setter] hands [value] to the node when inserted or when the value changed (Compose's Updater.set). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void set(Composer c, Object value, Function2 setter) {
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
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

    // The home body's composables, which have no source: MainActivity's missing body placed the recovered parts
    // with them; HomeScaffold.kt holds them, each restarted by the recovered thunk that names it.

    /** The home screen (MapToolAction 2): the tab's page, the tabs, the toolbar and the sheets. */
    public static void showHomeScreen(h0.p_2 modifier, app.track3.MapViewModel host, V.Composer composer, int changed) {
        HomeScaffoldKt.showHomeScreen(modifier, host, composer, changed);
    }

    /** The tab's page (MapToolAction 1): the lit cities on the lighting tab, the track map on the others. */
    public static void showHomeContainer(h0.p_2 modifier, app.track3.MapViewModel host, V.Composer composer, int changed) {
        HomeScaffoldKt.showHomeContainer(modifier, host, composer, changed);
    }

    /** The toolbar of the track pages (MapToolAction 0). */
    public static void showActionButton(h0.p_2 modifier, app.track3.MapViewModel host, V.Composer composer, int changed) {
        HomeScaffoldKt.showActionButton(modifier, host, composer, changed);
    }

    /** A tab of the home (ScreenBinder): its label, width, selection and click. */
    public static void showNavItem(String label, float width, boolean selected, eb.a_2 onClick, V.o_2 composer, int changed) {
        HomeScaffoldKt.showNavItem(label, width, selected, onClick, composer, changed);
    }

    /** The history tab's range line, which opens the range picker (ComposeRecomposeUpdater 1). */
    public static void showClickableLabel(h0.p_2 modifier, String text, eb.a_2 onClick, V.o_2 composer, int changed) {
        HomeScaffoldKt.showClickableLabel(modifier, text, onClick, composer, changed);
    }

    /** The GPS tips (ModeAction 1). */
    public static void showGpsInfo(ui.modifier.Modifier2 modifier, V.Composer composer, int changed) {
        HomeScaffoldKt.showGpsInfo(modifier, composer, changed);
    }

    /** The Baidu map of the track pages, with [content] composed over it (DeferredCallback 0 and 1). */
    public static void showLocationPanel(h0.p_2 modifier, app.map.overlay.MapController2 camera, eb.a_2 onLoaded,
                                         kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onStatusChange,
                                         kotlin.jvm.functions.Function1 onLongClick, app.holder.BlockHolder snapshots, Object content,
                                         V.Composer composer, int changed) {
        HomeScaffoldKt.showLocationPanel(modifier, camera, onLoaded, onClick, onStatusChange, onLongClick, snapshots, content,
                composer, changed);
    }

    /**
     * The app's throttled click (modifier, tag, intervalMs, enabled, onClick, $default) as the home's day pager calls
     * it (home/ComposeLambda 2): a.a_2.P.
     */
    public static h0.p_2 throttledClick(Object modifier, String tag, long intervalMs, boolean enabled, Object onClick, int mask) {
        return a.a_2.P(modifier, tag, intervalMs, enabled, onClick, mask);
    }
    /**
     * The home's content inside a scaffold, its bottom padding less 28 (ComposableContentLambda kind 4). Nothing in the
     * build reaches that kind and no source holds what it draws: it draws nothing.
     */
    public static void homeContent(app.home.WStateHolder holder, Object modifier, V.o_2 composer, int changed) {
    }

    /** A dialog over the page (app.dialog.DialogContent restarts it): HomeDialog.kt. */
    public static void showDialog(eb.a_2 onDismiss, boolean cancelable, eb.a_2 third, h0.h_2 alignment, boolean visible, d0.d_2 content,
                                  V.o_2 composer, int changed) {
        HomeDialogKt.showDialog(onDismiss, cancelable, third, alignment, visible, content, composer, changed);
    }
}
