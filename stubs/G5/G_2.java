package G5;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * Binding: com.baidu.mapapi.map.TextureMapView (a subclass of the stand-in MapView; its map is a
 * d_2). It adds what the SDK's map view shows over the map and the app switches: e the zoom buttons
 * (i: they are in place, so their visibility may change), h the scale bar (its text the distance
 * of its length at the camera's zoom, as the SDK writes it: " 500米 ", " 2公里 "), and the Baidu logo
 * (setLogoPosition). l = the view's context; v = set by the app once a custom style was asked for.
 * A custom style (setMapCustomStyleEnable, a(view, path, options)) is kept, not drawn: the stand-in
 * draws no map.
 */
public class G_2 extends MapView {
    /** The SDK's zoom controls view. */
    public static final class Zoom extends LinearLayout {
        /** The controls are in place in the map view. */
        public boolean i;

        Zoom(Context context) {
            super(context);
        }
    }

    public final Context l;
    public boolean v;
    public final Zoom e;
    public final TextView h;
    private final TextView logo;
    private String stylePath;
    private boolean styleEnabled;

    public G_2(Context context) {
        super(context);
        l = context;
        float dp = context.getResources().getDisplayMetrics().density;
        int margin = Math.round(10 * dp);

        e = new Zoom(context);
        e.setOrientation(LinearLayout.VERTICAL);
        e.addView(zoomButton(context, "+", 1f));
        e.addView(zoomButton(context, "−", -1f));
        FrameLayout.LayoutParams zoomParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        zoomParams.setMargins(margin, margin, margin, Math.round(40 * dp));
        addView(e, zoomParams);
        e.i = true;

        h = new TextView(context);
        h.setTextSize(11);
        h.setTextColor(0xFF333333);
        h.setBackgroundColor(0x99FFFFFF);
        h.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams scaleParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        scaleParams.setMargins(margin, margin, margin, Math.round(30 * dp));
        addView(h, scaleParams);

        logo = new TextView(context);
        logo.setText("百度地图");
        logo.setTextSize(10);
        logo.setTextColor(0xFF3385FF);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        logoParams.setMargins(margin, margin, margin, margin);
        addView(logo, logoParams);
    }

    @Override
    protected BaiduMap newMap() {
        return new d_2(this);
    }

    private Button zoomButton(Context context, String label, float step) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(view -> {
            BaiduMap map = getMap();
            MapStatus status = map.getMapStatus();
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(status.target, status.zoom + step));
        });
        return button;
    }

    /** MapView.setMapCustomStyleEnable. */
    public void setMapCustomStyleEnable(boolean enable) {
        styleEnabled = enable;
    }

    /** TextureMapView's custom style from a style file (path; none for null) and its options. */
    public static void a(G_2 view, String path, x6.b_2 options) {
        view.stylePath = path;
        view.styleEnabled = path != null;
    }

    /** MapView.setLogoPosition: the logo goes to that corner or edge of the view. */
    public void setLogoPosition(j position) {
        int vertical = position == j.logoPostionleftTop || position == j.logoPostionCenterTop
                || position == j.logoPostionRightTop ? Gravity.TOP : Gravity.BOTTOM;
        int horizontal = position == j.logoPostionCenterBottom || position == j.logoPostionCenterTop
                ? Gravity.CENTER_HORIZONTAL
                : position == j.logoPostionRightBottom || position == j.logoPostionRightTop ? Gravity.END : Gravity.START;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) logo.getLayoutParams();
        params.gravity = vertical | horizontal;
        logo.setLayoutParams(params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateScale();
        super.dispatchDraw(canvas);
    }

    /** The scale bar: the longest 1, 2 or 5 times a power of ten metres within 100 dp, and its length. */
    private void updateScale() {
        int w = getWidth(), ht = getHeight();
        if (w == 0 || ht == 0) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        int span = Math.round(100 * dp);
        LatLng a = getMap().getProjection().fromScreenLocation(new Point(w / 2 - span / 2, ht / 2));
        LatLng b = getMap().getProjection().fromScreenLocation(new Point(w / 2 + span / 2, ht / 2));
        double metres = distance(a, b);
        if (!(metres > 0)) {
            return;
        }
        double step = Math.pow(10, Math.floor(Math.log10(metres)));
        int nice = (int) (metres >= 5 * step ? 5 * step : metres >= 2 * step ? 2 * step : step);
        String text = nice >= 1000 ? String.format(" %d公里 ", nice / 1000) : String.format(" %d米 ", nice);
        int pad = (int) Math.round(span * nice / metres / 2);
        if (!text.contentEquals(h.getText()) || h.getPaddingLeft() != pad) {
            h.setText(text);
            h.setPadding(pad, 0, pad, 0);
        }
    }

    private static double distance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double s = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(s)));
    }
}
