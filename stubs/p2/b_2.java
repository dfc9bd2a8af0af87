package p2;

import java.util.concurrent.Executor;

/** Binding: shrunk BackgroundExecutor (androidx.media3.common.util.BackgroundExecutor); o() = get(). */
public final class b_2 {
    private b_2() {}

    /** BackgroundExecutor.get() */
    public static Executor o() { return androidx.media3.common.util.BackgroundExecutor.get(); }
}
