package o4;

/** Binding: androidx.work.impl.utils.EnqueueUtilsKt; b(database, configuration, continuation) = checkContentUriTriggerWorkerLimits. */
public final class g_2 {
    private g_2() {}

    public static void b(f4.r_2.Db database, f4.r_2.Config configuration, f4.o_2 continuation) {
        // Takes wrappers, passing each one's r.
        androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits((androidx.work.impl.WorkDatabase) database.r, configuration.r, continuation.r);
    }
}
