/*
 * Guards a track-map load. When invoked in a scope, it launches LoadTrackMapSuspend only if
 * loadingState is false and the track list is non-empty; otherwise it returns without doing
 * anything.
 */
package app.backup;

import app.map.overlay.MapController2;

import compose.ComposableState;
import V.ComposerState;

import kotlin.ResultKt;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;

import pb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class TrackLoadCoroutine extends SuspendLambda implements Function2 {
    public final ComposerState loadingState;
    public final ComposableState trackList;
    public final MapController2 mapData;
    public Object scope;

    public TrackLoadCoroutine(ComposerState loadingState, ComposableState trackList, MapController2 mapData, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.trackList = trackList;
        this.mapData = mapData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackLoadCoroutine) create(stubs.bind.Co.cont2(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The scope argument is stored on the new instance so that invokeSuspend can launch into it.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ComposableState composableState = this.trackList;
        MapController2 mapController2 = this.mapData;
        TrackLoadCoroutine trackLoadCoroutine = new TrackLoadCoroutine(this.loadingState, composableState, mapController2, continuation);
        trackLoadCoroutine.scope = obj;
        return trackLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // loadingState must hold a non-null Boolean, because unboxing a null would throw before
        // any check runs.
        if (!((Boolean) this.loadingState.getValue()).booleanValue()) {
            ComposableState composableState = this.trackList;
            if (!((List) composableState.getValue()).isEmpty()) {
                // The launch returns at once, and this coroutine never changes loadingState
                // itself.
                BuildersKt.launch(coroutineScope, null, null, new LoadTrackMapSuspend(this.mapData, composableState, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
