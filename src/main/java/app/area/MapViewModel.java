/*
 * View model whose constructor builds every map state stream once. Plain inputs (zoom level, page
 * counter, selected and hovered ids, night mode) are created from initial values with sb.q_2.c.
 * Derived fields are chains handed to sb.q_2.s with the view model's U_2.g scope, an h0_2 start
 * setting and an initial value. The logged-in view feeds the city list and statistics. Zoom level
 * and page counter combine into one stream reused by the search, mode and statistics chains, so
 * inputs must be assigned before any chain that reads them.
 */
package app.area;

import app.context.AppContext;
import app.coroutine3.MapFlowCollector;
import app.map.track.FlowOperator;
import app.media.UserSession;
import app.state.TextValue;
import app.state.TextValueHolder;
import app.track3.AdminAreaFeatureBuilder;
import app.track3.FlowEmitter;

import V.f0_2;

import android.content.res.Configuration;
import android.os.Build;

import androidx.lifecycle.a0_2;

import com.iq.zujimap.bean.MapStatisticBean;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;

import java.util.List;

import sb.h0_2;
import sb.o0_2;
import sb.r0_2;

public final class MapViewModel extends a0_2 {
    public final f0_2 cameraPosition;
    public final r0_2 zoomLevel;
    public final r0_2 pageCounter;
    public final r0_2 selectedIds;
    public final r0_2 hoveredIds;
    public final sb.a0_2 adminAreas;
    public final sb.a0_2 adminAreaSelection;
    public final sb.a0_2 routeFilter;
    public final sb.a0_2 routes;
    public final r0_2 nightMode;
    public final sb.a0_2 searchQuery;
    public final sb.a0_2 mapMode;
    public final sb.a0_2 statistics;

    public MapViewModel() {
        // The initial camera is at longitude 104, latitude 35, zoom 2.2; fromLngLat takes
        // longitude first.
        Point center = Point.fromLngLat(104.0, 35.0);
        Double zoom = 2.2;
        this.cameraPosition = V.b_2.v(new CameraOptions(center, null, null, zoom, null, null, null));
        Integer num = 0;
        this.zoomLevel = sb.q_2.c(num);
        this.pageCounter = sb.q_2.c(num);
        // This one Qa.v_2.a value seeds both id lists and the initial adminAreas and mapMode, and
        // is given to FeatureCollection.fromFeatures.
        Qa.v_2 emptyList = Qa.v_2.a;
        this.selectedIds = sb.q_2.c(emptyList);
        this.hoveredIds = sb.q_2.c(emptyList);
        sb.a0_2 loggedInView = new sb.a0_2(UserSession.INSTANCE.getLoggedInView());
        tb.n_2 cityListFlow = sb.q_2.r(new CityListRetryCoroutine(2, null), loggedInView);
        wb.e_2 defaultDispatcher = pb.L_2.a;
        wb.d_2 ioDispatcher = wb.d_2.c;
        // The city list chain is moved to the IO dispatcher before the merge step, which then runs
        // on the default dispatcher.
        sb.h_2 cityListOnIo = sb.q_2.p(cityListFlow, ioDispatcher);
        // The view model itself is passed to the merge step while construction is still under way.
        tb.n_2 mergedAreas = sb.q_2.r(new AdminAreaMergeCoroutine(this, null), cityListOnIo);
        this.adminAreas = sb.q_2.s(sb.q_2.p(mergedAreas, defaultDispatcher), androidx.lifecycle.U_2.g(this), h0_2.a(3, 0L), emptyList);
        // FlowMapCoroutine receives selector 0 here and selector 1 for mapMode.
        tb.n_2 pageFlow = sb.q_2.t(this.pageCounter, new FlowMapCoroutine(null, this, 0));
        sb.h_2 selectionFlow = sb.q_2.p(new FlowCollectorWrapper(0, pageFlow), defaultDispatcher);
        k2.a_2 scope = androidx.lifecycle.U_2.g(this);
        o0_2 started = h0_2.a(3, 0L);
        // adminAreaSelection and routeFilter both start from the shared "NONE" list.
        List defaultFilters = MapDefaults.EMPTY_FILTERS;
        this.adminAreaSelection = sb.q_2.s(selectionFlow, scope, started, defaultFilters);
        FlowEmitter emitter = new FlowEmitter(this.hoveredIds, 1);
        this.routeFilter = sb.q_2.s(sb.q_2.p(emitter, defaultDispatcher), androidx.lifecycle.U_2.g(this), h0_2.a(3, 0L), defaultFilters);
        AdminAreaFeatureBuilder featureBuilder = new AdminAreaFeatureBuilder(3, null, 1);
        // adminAreas must already be assigned here, because the routes chain reads it together
        // with zoomLevel.
        MapFlowCollector featureInputs = new MapFlowCollector(this.zoomLevel, this.adminAreas, featureBuilder);
        // Routes alone use h0_2.a(2, 1000L) rather than (3, 0L), and start from an empty
        // FeatureCollection.
        this.routes = sb.q_2.s(sb.q_2.p(featureInputs, defaultDispatcher), androidx.lifecycle.U_2.g(this), h0_2.a(2, 1000L),
                FeatureCollection.fromFeatures(emptyList));
        // Night mode is read once here. API 30 and up ask the configuration directly. Older
        // versions mask uiMode with 48 (the night mask) and compare with 32 (night yes); for
        // example, uiMode 0x21 gives 32, so night.
        Configuration configuration = AppContext.get().getResources().getConfiguration();
        boolean isNight = false;
        if (Build.VERSION.SDK_INT >= 30) {
            isNight = configuration.isNightModeActive();
        } else {
            int nightBits = configuration.uiMode & 48;
            if (nightBits == 32) {
                isNight = true;
            }
        }
        this.nightMode = sb.q_2.c(isNight);
        ChooseValueSuspend chooser = new ChooseValueSuspend(3, null);
        // combinedPage merges zoomLevel and pageCounter through ChooseValueSuspend, starts at 1,
        // and is reused by three chains below.
        sb.a0_2 combinedPage = sb.q_2.s(sb.q_2.k(new MapFlowCollector(this.zoomLevel, this.pageCounter, chooser)), androidx.lifecycle.U_2.g(this), h0_2.a(3, 0L), 1);
        FlagSuspendFunction nightFlag = new FlagSuspendFunction(3, null, 1);
        sb.h_2 styleInputs = sb.q_2.k(new MapFlowCollector(combinedPage, this.nightMode, nightFlag));
        sb.h_2 styleFlow = sb.q_2.p(new FlowOperator(styleInputs, this, 4), defaultDispatcher);
        k2.a_2 styleScope = androidx.lifecycle.U_2.g(this);
        TextValue emptyText = new TextValue("");
        TextValueHolder initialText = new TextValueHolder(emptyText);
        // searchQuery uses the h0_2.a field rather than a call, and starts from an empty
        // TextValue.
        this.searchQuery = sb.q_2.s(styleFlow, styleScope, h0_2.a, initialText);
        this.mapMode = sb.q_2.s(sb.q_2.p(sb.q_2.t(combinedPage, new FlowMapCoroutine(null, this, 1)), defaultDispatcher), androidx.lifecycle.U_2.g(this), h0_2.a(3, 0L),
                emptyList);
        FlagSuspendFunction statsFlag = new FlagSuspendFunction(3, null, 0);
        sb.h_2 statsInputs = sb.q_2.k(new MapFlowCollector(loggedInView, combinedPage, statsFlag));
        // Statistics are computed on the IO dispatcher and start from a new MapStatisticBean.
        this.statistics = sb.q_2.s(sb.q_2.p(sb.q_2.r(new StatisticsCoroutine(2, null), statsInputs), ioDispatcher), androidx.lifecycle.U_2.g(this), h0_2.a(3, 0L),
                new MapStatisticBean());
    }
}
