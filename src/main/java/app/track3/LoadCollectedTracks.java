/*
 * Coroutine body that looks up the collect DAO from the TrackDB singleton and the current user id.
 * It returns the flow that AppUtils.queryFlow builds over the tb_collect table, using a
 * TrackQueryFunction for that user. The Boolean passed to invoke reaches create, which discards
 * it, so every call queries the same way.
 */
package app.track3;

import kotlin.ResultKt;
import Ta.Continuation;
import Va.SuspendLambda;
import app.database.migration.AppUtils;
import app.database.migration.FootprintViewModel;
import app.database.migration.TrackQueryFunction;
import app.media.UserSession;
import eb.Function2;
import com.iq.track.repository.TrackDB;
import kotlin.Unit;

public final class LoadCollectedTracks extends SuspendLambda implements Function2 {

    public LoadCollectedTracks(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Boolean flag = (Boolean) a;
        return ((LoadCollectedTracks) create(stubs.bind.Co.cont2(b),
                flag)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoadCollectedTracks(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final FootprintViewModel dao = TrackDB.Companion.getInstance().collectDao();
        final long userId = UserSession.getUserId();
        return AppUtils.queryFlow(dao.database, new String[]{"tb_collect"}, new TrackQueryFunction(userId, 0));
    }
}
