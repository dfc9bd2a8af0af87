/*
 * One-argument suspend lambda with two jobs chosen by flag. With flag 0 the receiver is a
 * TrackListViewModel and the argument is a track id to delete; otherwise the receiver is a
 * StateHolder that is refreshed with the argument. invoke makes a fresh copy bound to the given
 * continuation, runs invokeSuspend on it at once and returns Unit.
 */
package app.backup;

import Pa.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlin.ResultKt;
import app.database.migration.TrackDao;
import kotlin.jvm.functions.Function1;
import t.StateHolder;

public final class TrackActionLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final int flag;

    public TrackActionLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(1, continuation);
        this.flag = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.flag;
        Continuation continuation = stubs.bind.Co.cont2(obj);
        // Flag 0 deletes a track with its points; any other flag refreshes a state holder.
        switch (i) {
            case 0: {
                // These casts throw ClassCastException if the receiver or argument does not match
                // the flag.
                TrackActionLambda lambda = new TrackActionLambda((TrackListViewModel) this.receiver, (String) this.argument, continuation, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                TrackActionLambda lambda = new TrackActionLambda((StateHolder) this.receiver, this.argument, continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.flag;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                // A failed resume value is rethrown before anything is deleted.
                ResultKt.throwOnFailure(obj);
                TrackListViewModel trackListViewModel = (TrackListViewModel) obj3;
                TrackDao trackDao = trackListViewModel.dao;
                String str = (String) obj2;
                // The track row is removed before its points, each as a separate DAO call.
                trackDao.deleteTrack(str);
                trackListViewModel.dao.deleteTrackPoints(str);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                StateHolder stateHolder = (StateHolder) obj3;
                // Marks the holder as loading and fetches for the argument. The same fetched value
                // is then published to both the state's live data and the result holder.
                StateHolder.markLoading(stateHolder);
                Object fetch = StateHolder.fetch(stateHolder, obj2);
                stateHolder.state.liveData.setValue(fetch);
                stateHolder.result.setValue(fetch);
                return unit;
        }
    }
}
