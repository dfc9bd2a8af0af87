package S;

import androidx.compose.material3.TextFieldColors;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.TextFieldColors; wraps a real one. */
public final class I2_2 implements Wrap {
    public final TextFieldColors r;

    I2_2(TextFieldColors r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
