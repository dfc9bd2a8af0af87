package scroll;

import androidx.compose.foundation.gestures.ScrollScope;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.gestures.ScrollScope under a made-up package (wrapper): a(delta) = scrollBy(delta). */
public final class w0_2 implements Wrap {
    public final ScrollScope r;

    w0_2(ScrollScope r) { this.r = r; }

    public static w0_2 wrap(Object o) { return o == null || o instanceof w0_2 ? (w0_2) o : new w0_2((ScrollScope) Wrap.un(o)); }

    public float a(float delta) { return r.scrollBy(delta); }

    @Override public Object real() { return r; }
}
