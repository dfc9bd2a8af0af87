package i4;

/** Binding: androidx.work.impl.background.systemjob.JobSchedulerExtKt; b(context) = getWmJobScheduler(context). */
public final class a_2 {
    private a_2() {}

    public static android.app.job.JobScheduler b(android.content.Context context) {
        return androidx.work.impl.background.systemjob.JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
