package E3;

import androidx.room.RoomRawQuery;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/** Binding: androidx.room.RoomRawQuery (wrapper); the binding function gets its statement as a Q3.c_2. */
public final class G_2 implements Wrap {
    public final RoomRawQuery r;

    /** RoomRawQuery(sql, onBindStatement) */
    public G_2(String sql, Object onBindStatement) {
        Function1<Object, Object> f = Fn.f1(onBindStatement);
        this.r = new RoomRawQuery(sql, s -> { f.invoke(Q3.c_2.wrap(s)); return kotlin.Unit.INSTANCE; });
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof G_2 q && q.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
