package K2;

import androidx.media3.common.util.ConditionVariable;
import stubs.bind.Wrap;

/**
 * Binding: shrunk ConditionVariable (androidx.media3.common.util.ConditionVariable): a wrapper; a() =
 * blockUninterruptible(), b() = open(). R8 gave its constructor a class-merging kind argument, ignored here.
 */
public final class I_2 implements Wrap {
    public final ConditionVariable r = new ConditionVariable();

    public I_2(int kind) {}

    /** blockUninterruptible() */
    public void a() { r.blockUninterruptible(); }

    /** open() */
    public boolean b() { return r.open(); }

    @Override public Object real() { return r; }
}
