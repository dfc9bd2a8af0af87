package V9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import stubs.bind.Wrap;

/** Binding: com.squareup.moshi.JsonAdapter (wrapper). a(reader) = fromJson(reader). */
public final class q_2 implements Wrap {
    public final JsonAdapter<Object> r;

    @SuppressWarnings("unchecked")
    q_2(JsonAdapter<?> r) { this.r = (JsonAdapter<Object>) r; }

    public static q_2 wrap(JsonAdapter<?> r) { return r == null ? null : new q_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof q_2 a && a.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** fromJson(reader) */
    public Object a(Object reader) throws IOException { return r.fromJson((JsonReader) Wrap.un(reader)); }
}
