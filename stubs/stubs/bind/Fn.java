package stubs.bind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Binding layer: a lambda of the recovered code handed to a real library function. Whatever it is
 * (a shrunk eb.* lambda, a real FunctionN written by the app, a wrapper), the library gets a real
 * FunctionN whose arguments arrive as the recovered code casts them (a real Composer as V.o_2, a real
 * continuation or scope as Ta.c_2 / pb.x_2) and whose Pa.p_2.a result goes back as kotlin.Unit.
 */
public final class Fn {
    private Fn() {}

    private static Object in(Object a) {
        if (a instanceof androidx.compose.ui.graphics.drawscope.DrawScope) return q0.d_2.wrap(a);
        return a instanceof kotlin.coroutines.Continuation<?> || a instanceof kotlinx.coroutines.CoroutineScope ? Co.in(a) : V.o_2.in(a);
    }

    @SuppressWarnings("unchecked")
    public static <R> Function0<R> f0(Object f) {
        if (f == null) return null;
        Function0<Object> g = (Function0<Object>) Wrap.un(f);
        return () -> (R) Co.unit(g.invoke());
    }

    @SuppressWarnings("unchecked")
    public static <A, R> Function1<A, R> f1(Object f) {
        if (f == null) return null;
        Function1<Object, Object> g = (Function1<Object, Object>) Wrap.un(f);
        return a -> (R) Co.unit(g.invoke(in(a)));
    }

    @SuppressWarnings("unchecked")
    public static <A, B, R> Function2<A, B, R> f2(Object f) {
        if (f == null) return null;
        Function2<Object, Object, Object> g = (Function2<Object, Object, Object>) Wrap.un(f);
        return (a, b) -> (R) Co.unit(g.invoke(in(a), in(b)));
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, R> Function3<A, B, C, R> f3(Object f) {
        if (f == null) return null;
        Function3<Object, Object, Object, Object> g = (Function3<Object, Object, Object, Object>) Wrap.un(f);
        return (a, b, c) -> (R) Co.unit(g.invoke(in(a), in(b), in(c)));
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, D, R> Function4<A, B, C, D, R> f4(Object f) {
        if (f == null) return null;
        Function4<Object, Object, Object, Object, Object> g = (Function4<Object, Object, Object, Object, Object>) Wrap.un(f);
        return (a, b, c, d) -> (R) Co.unit(g.invoke(in(a), in(b), in(c), in(d)));
    }
}
