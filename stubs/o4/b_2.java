package o4;

/** Binding: androidx.work.impl.utils.EnqueueRunnable; a(continuation) = addToDatabase(continuation). */
public final class b_2 {
    private b_2() {}

    /**
     * Takes the f4.o_2 wrapper, passing its r.
     */
    public static boolean a(f4.o_2 continuation) { return androidx.work.impl.utils.EnqueueRunnable.addToDatabase(continuation.r); }
}
