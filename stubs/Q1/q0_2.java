package Q1;

import androidx.core.view.WindowInsetsCompat;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.core.view.WindowInsetsCompat (wrapper): d() = getSystemWindowInsetTop(); a = its
 * implementation, whose o() = isConsumed().
 */
public final class q0_2 implements Wrap {
    public final WindowInsetsCompat r;
    public final Impl a;

    q0_2(WindowInsetsCompat r) {
        this.r = r;
        this.a = new Impl(r);
    }

    public static q0_2 wrap(WindowInsetsCompat r) { return r == null ? null : new q0_2(r); }

    @SuppressWarnings("deprecation")
    public int d() { return r.getSystemWindowInsetTop(); }

    @Override public Object real() { return r; }
    /**
     * Equal only to another wrapper, never to a raw WindowInsetsCompat, even one holding the same
     * insets.
     */
    @Override public boolean equals(Object o) { return o instanceof q0_2 w && w.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** WindowInsetsCompat's implementation; o() = isConsumed(). */
    public static final class Impl {
        private final WindowInsetsCompat r;

        Impl(WindowInsetsCompat r) { this.r = r; }

        public boolean o() { return r.isConsumed(); }
    }
}
