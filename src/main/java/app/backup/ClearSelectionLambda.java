/*
 * Removes a set of tracks and their points by id, then writes two record lists through the track
 * DAO, as a one-argument suspend lambda. invoke makes a fresh copy bound to the given
 * continuation, runs invokeSuspend on it at once and returns Unit.
 */
package app.backup;

import Pa.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import app.database.migration.DeferredActionFunction;
import app.database.migration.TrackDao;
import app.feedback.CacheManager;
import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ArrayList firstBatch;
    public final ArrayList secondBatch;
    /**
     * Ids of the tracks to remove. As a LinkedHashSet it holds no duplicates and is walked in
     * insertion order.
     */
    public final LinkedHashSet deletedIds;
    public final TransitMode repo;

    public ClearSelectionLambda(LinkedHashSet linkedHashSet, TransitMode trackMotionRepository, ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(1, continuation);
        this.deletedIds = linkedHashSet;
        this.repo = trackMotionRepository;
        this.firstBatch = arrayList;
        this.secondBatch = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        ClearSelectionLambda lambda = new ClearSelectionLambda(this.deletedIds, this.repo, this.firstBatch, this.secondBatch, stubs.bind.Co.cont2(obj));
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A failed resume value is rethrown before any database work starts.
        ResultKt.throwOnFailure(obj);
        TrackDao trackDao = this.repo.dao;
        Iterator it = this.deletedIds.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            ArrayList arrayList = this.secondBatch;
            ArrayList arrayList2 = this.firstBatch;
            // The loop ends only here, once the iterator is exhausted. With an empty id set no row
            // is deleted, but both batches are still written.
            if (!hasNext) {
                // After deleting, both batches are written in their own transactions.
                trackDao.getClass();
                // firstBatch is written with action code 6, then secondBatch with code 5.
                CacheManager.runInTransaction(trackDao.database, false, true, new DeferredActionFunction(6, trackDao, arrayList2));
                trackDao.getClass();
                CacheManager.runInTransaction(trackDao.database, false, true, new DeferredActionFunction(5, trackDao, arrayList));
                return unit;
            }
            String str = (String) it.next();
            // Each id removes the track row first and then its points, as two separate DAO calls.
            trackDao.deleteTrack(str);
            trackDao.deleteTrackPoints(str);
        }
    }
}
