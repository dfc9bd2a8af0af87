package ed;

/** Binding: shrunk org.apache.poi.ss.format.CellFormatPart; c(part) = expandChar(part) (the library's own, package-private). */
public final class o_2 {
    private o_2() {}

    public static String c(String part) {
        try {
            java.lang.reflect.Method m = org.apache.poi.ss.format.CellFormatPart.class.getDeclaredMethod("expandChar", String.class);
            m.setAccessible(true);
            return (String) m.invoke(null, part);
        } catch (ReflectiveOperationException e) {
            throw stubs.bind.Mh.rethrow(e);
        }
    }
}
