package app.backup;

import app.map.overlay.MapController2;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import compose.ComposableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;

/**
 * TrackLoadCoroutine's child: moves the track map's camera (mapData) to show the whole track, the
 * positions in trackList, with a margin.
 */
public final class LoadTrackMapSuspend extends SuspendLambda implements Function2 {
    public final MapController2 mapData;
    public final ComposableState trackList;

    public LoadTrackMapSuspend(MapController2 mapData, ComposableState trackList, Continuation continuation) {
        super(2, continuation);
        this.mapData = mapData;
        this.trackList = trackList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTrackMapSuspend) create(stubs.bind.Co.cont2(continuation), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new LoadTrackMapSuspend(this.mapData, this.trackList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (Object position : (List<?>) this.trackList.getValue()) {
            bounds.include((LatLng) position);
        }
        this.mapData.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), 60, 60, 60, 60));
        return Unit.INSTANCE;
    }
}
