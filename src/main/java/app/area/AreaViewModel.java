/*
 * Holds the area-picker state and drives a chain of flows: each top-level list passes through
 * MoveDefaultAreaToFront, which sets provinceId. provinceId feeds the city list, whose handler
 * sets cityId, and cityId together with allAreas builds tracks. handleEvent turns CityAction
 * events into writes to provinceId or cityId, a toggle job, or an emission on events, from which
 * motionFlow is derived. A count-sync job is started from the constructor on the same scope.
 */
package app.area;

import android.util.SparseIntArray;

import androidx.lifecycle.a0_2;

import app.coroutine3.MapFlowCollector;

import app.display.LifecycleScopes;

import app.media.LogConfig;

import app.media.LogLevel;

import app.result.UnsupportedModeException;

import app.track3.MapSourceOptions;

import app.util2.CommonUtils;

import com.iq.zujimap.bean.AdminAreaBean;

import java.util.List;

public final class AreaViewModel extends a0_2 {

    public final sb.r0_2 allAreas;

    /**
     * Gates the EmptyEvent branch: while false, handleEvent only shows a toast and emits nothing.
     */
    public boolean loaded;

    /**
     * Starts as an empty SparseIntArray with capacity 128 and is replaced whole by
     * ApplySparseArrayCont and StoreSparseArrayCont.
     */
    public final V.f0_2 codeMap;

    /**
     * provinceId and cityId both start at 0 until the first list handler writes a real id.
     */
    public final sb.r0_2 provinceId;

    public final sb.r0_2 cityId;

    public final sb.a0_2 provinces;

    public final sb.a0_2 cities;

    public final sb.a0_2 tracks;

    public final sb.e0_2 events;

    public final sb.h_2 motionFlow;

    public AreaViewModel() {
        allAreas = sb.q_2.c(Qa.x_2.a);
        codeMap = V.b_2.v(new SparseIntArray(128));
        provinceId = sb.q_2.c(new Integer(0));
        cityId = sb.q_2.c(new Integer(0));
        // Each derived list runs on pb.L_2.a and is held as state in this view model's scope,
        // starting from Qa.v_2.a.
        provinces = sb.q_2.s(sb.q_2.p(new sb.v_2(AreaWorkers.topAreas(), new MoveDefaultAreaToFront(this, null)), pb.L_2.a), LifecycleScopes.asCoroutineScope(this), sb.h0_2.a, Qa.v_2.a);
        cities = sb.q_2.s(sb.q_2.p(new sb.v_2(AreaWorkers.provinces(provinceId), new SelectCityListCont(this, null)), pb.L_2.a), LifecycleScopes.asCoroutineScope(this), sb.h0_2.a, Qa.v_2.a);
        tracks = sb.q_2.s(sb.q_2.p(new MapFlowCollector(AreaWorkers.cities(cityId), allAreas, new MapSourceOptions(3, null, 2)), pb.L_2.a), LifecycleScopes.asCoroutineScope(this), sb.h0_2.a, Qa.v_2.a);
        // Keeps one replayed value plus one buffered slot and drops the oldest when full, so a
        // newer area list displaces a pending one instead of blocking.
        events = sb.q_2.b(1, 1, rb.a_2.DROP_OLDEST);
        motionFlow = sb.q_2.p(AreaWorkers.uploads(events), pb.L_2.a);
        LifecycleScopes.launchOnScope(this, pb.L_2.a, AreaWorkers.countSync(this), 2);
    }

    public final void handleEvent(CityAction event) {
        LogLevel level = LogLevel.Debug;
        if (event instanceof UpdateTopIdEvent) {
            int topId = ((UpdateTopIdEvent) event).topId;
            provinceId.n(null, new Integer(topId));
            // Logging runs only when Debug compares at or above LogConfig.logLevel.
            if (level.compareTo(LogConfig.logLevel) >= 0) {
                V9.t_2.p(topId, "\u66f4\u65b0\u56fd\u5bb6\u5730\u533a\u7701\u5217\u8868: ", "FLog.Api");
            }
        }
        else if (event instanceof UpdateMidIdEvent) {
            int cityId = ((UpdateMidIdEvent) event).cityId;
            this.cityId.n(null, new Integer(cityId));
            if (level.compareTo(LogConfig.logLevel) >= 0) {
                V9.t_2.p(cityId, "\u66f4\u65b0\u57ce\u5e02\u5217\u8868: ", "FLog.Api");
            }
        }
        else if (event instanceof ToggleCity) {
            AdminAreaBean city = ((ToggleCity) event).city;
            // Only act when the city belongs to the current province and city selection.
            if (((Number) provinceId.getValue()).intValue() == city.topId && ((Number) cityId.getValue()).intValue() == city.pid) {
                LifecycleScopes.launchOnScope(this, pb.L_2.a, AreaWorkers.toggle(this, city), 2);
            }
        }
        else if (event.equals(EmptyEvent.INSTANCE)) {
            if (!loaded) {
                CommonUtils.showShortText("\u6253\u5361\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
            }
            else {
                // Emits a list built by Qa.m_2.F0 from the current allAreas value, not the state
                // object itself.
                List cities = Qa.m_2.F0((Iterable) allAreas.getValue());
                events.f(cities);
            }
        }
        else {
            // Any other CityAction type is rejected with UnsupportedModeException.
            throw new UnsupportedModeException(0);
        }
    }
}
