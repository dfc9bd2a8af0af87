package Qa;

import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;
import stubs.bind.Mh;

/** Binding: shrunk kotlin.collections.CollectionsKt (only the members called here). */
public final class m_2 {
    private m_2() {}

    /** CollectionsKt.first(list) */
    public static <T> T n0(List<? extends T> list) { return kotlin.collections.CollectionsKt.first(list); }

    /** CollectionsKt.last(list) */
    public static <T> T u0(List<? extends T> list) { return kotlin.collections.CollectionsKt.last(list); }

    /** CollectionsKt.toList(iterable) */
    public static <T> List<T> F0(Iterable<? extends T> iterable) { return kotlin.collections.CollectionsKt.toList(iterable); }

    private static final MethodHandle JOIN = Mh.find("kotlin.collections.CollectionsKt", "joinToString$default",
            String.class, Iterable.class, CharSequence.class, CharSequence.class, CharSequence.class, int.class,
            CharSequence.class, Function1.class, int.class, Object.class);

    /**
     * CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask):
     * t0(iterable, separator, prefix, postfix, transform, mask); the two R8 dropped (limit, truncated; their mask
     * bits set in the call) are passed as 0 and null so the real function applies its defaults.
     */
    public static String t0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Object transform, int mask) {
        try {
            return (String) JOIN.invokeExact(iterable, separator, prefix, postfix, 0, (CharSequence) null,
                    (Function1) (transform instanceof Function1 ? transform : Fn.f1(transform)), mask, (Object) null);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
