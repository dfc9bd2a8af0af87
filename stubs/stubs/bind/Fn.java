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
 * continuation or scope as Ta.c_2 / pb.x_2, a real scope or layout value as its shrunk wrapper,
 * stubs.bind.Sc) and whose Pa.p_2.a result goes back as kotlin.Unit.
 * The shrunk function types (eb.a_2/d_2/e_2/f_2, d0.d_2) adapt their own arguments, and a suspend
 * lambda (BaseContinuationImpl) must reach the coroutine machinery as itself: both are handed on as
 * they are.
 */
public final class Fn {
    private Fn() {}

    private static Object in(Object a) {
        if (a instanceof kotlin.coroutines.Continuation<?> || a instanceof kotlinx.coroutines.CoroutineScope) return Co.in(a);
        return Sc.in(V.o_2.in(a));
    }

    /** Handed on as it is: a shrunk function type of that arity, or a suspend lambda. */
    private static boolean asIs(Object f, Class<?> shrunk) {
        return shrunk.isInstance(f) || f instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl;
    }

    @SuppressWarnings("unchecked")
    public static <R> Function0<R> f0(Object f) {
        if (f == null) return null;
        if (asIs(f, eb.a_2.class)) return (Function0<R>) f;
        Function0<Object> g = (Function0<Object>) Wrap.un(f);
        return () -> (R) Co.unit(g.invoke());
    }

    @SuppressWarnings("unchecked")
    public static <A, R> Function1<A, R> f1(Object f) {
        if (f == null) return null;
        if (f instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) return (Function1<A, R>) f;
        Function1<Object, Object> g = (Function1<Object, Object>) Wrap.un(f);
        return a -> (R) Co.unit(g.invoke(in(a)));
    }

    @SuppressWarnings("unchecked")
    public static <A, B, R> Function2<A, B, R> f2(Object f) {
        if (f == null) return null;
        if (asIs(f, eb.d_2.class)) return (Function2<A, B, R>) f;
        Function2<Object, Object, Object> g = (Function2<Object, Object, Object>) Wrap.un(f);
        return (a, b) -> (R) Co.unit(g.invoke(in(a), in(b)));
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, R> Function3<A, B, C, R> f3(Object f) {
        if (f == null) return null;
        if (asIs(f, eb.e_2.class)) return (Function3<A, B, C, R>) f;
        Function3<Object, Object, Object, Object> g = (Function3<Object, Object, Object, Object>) Wrap.un(f);
        return (a, b, c) -> (R) Co.unit(g.invoke(in(a), in(b), in(c)));
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, D, R> Function4<A, B, C, D, R> f4(Object f) {
        if (f == null) return null;
        if (asIs(f, eb.f_2.class)) return (Function4<A, B, C, D, R>) f;
        Function4<Object, Object, Object, Object, Object> g = (Function4<Object, Object, Object, Object, Object>) Wrap.un(f);
        return (a, b, c, d) -> (R) Co.unit(g.invoke(in(a), in(b), in(c), in(d)));
    }
}
