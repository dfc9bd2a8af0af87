package u;

import androidx.compose.foundation.OverscrollConfiguration;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.OverscrollConfiguration; constructor () = OverscrollConfiguration() (glow colour and padding default). */
public final class o0_2 implements Wrap {
    public final OverscrollConfiguration r;

    @SuppressWarnings("deprecation")
    public o0_2() { r = (OverscrollConfiguration) stubs.bind.Sc.newDefault(OverscrollConfiguration.class, 0L, null, 3); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
