package o4;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import stubs.bind.Wrap;

/**
 * Binding: R8's merged lambda class of WorkManager's CancelWorkRunnable bodies, (workManager, kind). Kind 1
 * is the body of CancelWorkRunnable.forTag as R8 inlined it for the app's one tag, "loadMedia" (the
 * operation's label, "CancelWorkByTag_loadMedia", names it): in one transaction every unfinished work
 * with the tag is cancelled, then the pending work is rescheduled, through CancelWorkRunnable's own
 * members (its synthetic accessors of cancel and reschedulePendingWorkers). Only kind 1 is called.
 */
public final class a_2 implements Function0<Unit> {
    private static final String OWNER = "androidx.work.impl.utils.CancelWorkRunnable";
    private static final MethodHandle CANCEL = Mh.find(OWNER, "access$cancel", void.class, WorkManagerImpl.class, String.class);
    private static final MethodHandle RESCHEDULE = Mh.find(OWNER, "access$reschedulePendingWorkers", void.class, WorkManagerImpl.class);

    private final WorkManagerImpl workManager;
    private final int kind;

    public a_2(Object workManager, int kind) {
        this.workManager = (WorkManagerImpl) Wrap.un(workManager);
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) throw new IllegalStateException("kind " + kind);
        WorkDatabase db = workManager.getWorkDatabase();
        try {
            db.beginTransaction();
            try {
                for (String id : db.workSpecDao().getUnfinishedWorkWithTag("loadMedia")) {
                    CANCEL.invokeExact(workManager, id);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            RESCHEDULE.invokeExact(workManager);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        return Unit.INSTANCE;
    }
}
