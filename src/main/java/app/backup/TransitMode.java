package app.backup;

import Va.ContinuationImpl;
import androidx.room.RoomDatabaseKt;
import app.database.migration.TrackDao;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The tracks' repository of the track management page (ClearSelectionLambda's and RefreshContinuation's
 * TransitMode; not the route planner's app.crash.TransitMode): {@link #refresh} deletes the chosen
 * tracks, each with its points, in one transaction.
 */
public final class TransitMode {
    public final TrackDao dao;

    public TransitMode(TrackDao dao) {
        this.dao = dao;
    }

    /**
     * suspend refresh(uuids): ClearSelectionLambda deletes the tracks and their points in one Room
     * transaction and then writes its two batches (no tracks and points are written back here). The
     * suspend function is written out as Kotlin compiles one; its frame is RefreshContinuation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object refresh(TransitMode repo, Collection<String> uuids, Continuation completion) {
        RefreshContinuation frame;
        if (completion instanceof RefreshContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(repo, callerFrame(completion));
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                ClearSelectionLambda block = new ClearSelectionLambda(new LinkedHashSet<>(uuids), repo, new ArrayList<>(), new ArrayList<>(), null);
                if (RoomDatabaseKt.withTransaction(repo.dao.database, (kotlin.jvm.functions.Function1) block, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The caller's continuation as the frame's parent: itself when it is one, else a frame handing the result on. */
    @SuppressWarnings("unchecked")
    private static ContinuationImpl callerFrame(Continuation<?> completion) {
        if (completion instanceof ContinuationImpl frame) return frame;
        return new ContinuationImpl((Continuation<Object>) completion) {
            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
