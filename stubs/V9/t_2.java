package V9;

import android.util.Log;

/**
 * Binding: merged holder. p(value, message, tag) = Log.d(tag, message + value) (guess: a debug log line,
 * called only when the configured level lets Debug through); e(state) = WorkInfo.State.isFinished().
 */
public final class t_2 {
    private t_2() {}

    public static void p(int value, String message, String tag) { Log.d(tag, message + value); }

    /** WorkInfo.State.isFinished() (a copy of WorkManager's foreground updater calls it here) */
    public static boolean e(androidx.work.WorkInfo.State state) { return state.isFinished(); }
}
