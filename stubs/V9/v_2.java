package V9;

import com.squareup.moshi.JsonReader;
import okio.BufferedSource;
import stubs.bind.Wrap;

/** Binding: Moshi's JsonUtf8Reader (package-private; made through JsonReader.of(source)), as a wrapper. */
public final class v_2 implements Wrap {
    public final JsonReader r;

    /** new JsonUtf8Reader(source) = JsonReader.of(source) */
    public v_2(Object source) { this.r = JsonReader.of((BufferedSource) Wrap.un(source)); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof v_2 v && v.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
