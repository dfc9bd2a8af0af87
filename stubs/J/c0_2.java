package J;

import androidx.compose.foundation.text.KeyboardActions;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.foundation.text.KeyboardActions. A wrapper; {@code <init>(onDone, onSearch, mask)}:
 * the four callbacks R8 dropped (mask 47 sets their bits) default to null, as in the real constructor.
 */
public final class c0_2 implements Wrap {
    public final KeyboardActions r;

    /** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) with the $default mask */
    public c0_2(Object onDone, Object onSearch, int mask) {
        this.r = new KeyboardActions((mask & 1) != 0 ? null : Fn.f1(onDone), null, null, null,
                (mask & 16) != 0 ? null : Fn.f1(onSearch), null);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
