package pb;

/** Binding: shrunk kotlinx.coroutines.Dispatchers; a = getDefault(), typed as the shrunk DefaultScheduler. */
public final class L_2 {
    private L_2() {}
    /** Dispatchers.getDefault() */
    public static final wb.e_2 a = new wb.e_2(kotlinx.coroutines.Dispatchers.getDefault());
}
