package f4;

/** Binding: androidx.work.impl.Schedulers; b(configuration, database, schedulers) = schedule(...). */
public final class i_2 {
    private i_2() {}

    public static void b(r_2.Config configuration, r_2.Db database, java.util.List<androidx.work.impl.Scheduler> schedulers) {
        androidx.work.impl.Schedulers.schedule(configuration.r, (androidx.work.impl.WorkDatabase) database.r, schedulers);
    }
}
