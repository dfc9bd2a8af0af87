package i4;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import java.lang.reflect.Method;

/**
 * Binding: androidx.work.impl.background.systemjob.SystemJobScheduler's statics (the library's own, not public):
 * e(context, jobScheduler) = getPendingJobs, b(jobScheduler, id) = cancelJobById.
 */
public final class c_2 {
    private static final String OWNER = "androidx.work.impl.background.systemjob.SystemJobScheduler";

    private c_2() {}

    @SuppressWarnings("unchecked")
    public static java.util.List<JobInfo> e(Context context, JobScheduler jobScheduler) {
        return (java.util.List<JobInfo>) call("getPendingJobs", new Class<?>[]{Context.class, JobScheduler.class}, context, jobScheduler);
    }

    public static void b(JobScheduler jobScheduler, int id) {
        call("cancelJobById", new Class<?>[]{JobScheduler.class, int.class}, jobScheduler, id);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = Class.forName(OWNER).getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw stubs.bind.Mh.rethrow(e);
        }
    }
}
