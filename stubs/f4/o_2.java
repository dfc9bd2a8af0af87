package f4;

import androidx.work.impl.WorkContinuationImpl;
import stubs.bind.Wrap;

/**
 * Binding: androidx.work.impl.WorkContinuationImpl (wrapper); b = its WorkManagerImpl, W(continuation, visited) =
 * hasCycles (the visited set starts empty).
 */
public final class o_2 implements Wrap {
    public final WorkContinuationImpl r;
    public final r_2 b;

    public o_2(WorkContinuationImpl r) {
        this.r = r;
        this.b = new r_2(r.getWorkManagerImpl());
    }

    public static boolean W(o_2 continuation, java.util.Set<String> visited) { return continuation.r.hasCycles(); }

    @Override public Object real() { return r; }
    @Override public String toString() { return r.toString(); }
}
