package ed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;
import org.apache.poi.ss.format.CellElapsedFormatter;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk org.apache.poi.ss.format.CellElapsedFormatter (wrapper), the private members its part handler
 * uses: d = topmost, r(formatter, type, pos, len) = assignSpec, f = PERCENTS.
 */
public final class d_2 implements Wrap {
    public static final Pattern f = (Pattern) staticField("PERCENTS");

    public final CellElapsedFormatter r;

    public d_2(CellElapsedFormatter r) { this.r = r; }

    @Override public Object real() { return r; }

    /** topmost */
    public Object getD() { return Mh.field(r, "topmost"); }

    public void setD(Object spec) { Mh.setField(r, "topmost", spec); }

    /** assignSpec(type, pos, len) */
    public static Object r(d_2 formatter, char type, int pos, int len) {
        try {
            Method m = CellElapsedFormatter.class.getDeclaredMethod("assignSpec", char.class, int.class, int.class);
            m.setAccessible(true);
            return m.invoke(formatter.r, type, pos, len);
        } catch (ReflectiveOperationException e) {
            throw Mh.rethrow(e);
        }
    }

    private static Object staticField(String name) {
        try {
            Field field = CellElapsedFormatter.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw Mh.rethrow(e);
        }
    }
}
