package eb;

import stubs.bind.Co;

/**
 * Binding: shrunk kotlin.jvm.functions.Function4; g(p1, p2, p3, p4) = invoke. Not generic (one
 * Kotlin use names it raw, one with type arguments). When the runtime calls invoke with a real
 * Composer (item and destination content lambdas), it is wrapped into V.o_2 first; a Pa.p_2.a result
 * goes back as kotlin.Unit.
 */
public interface f_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return Co.unit(g(stubs.bind.Sc.in(V.o_2.in(p1)), stubs.bind.Sc.in(V.o_2.in(p2)), stubs.bind.Sc.in(V.o_2.in(p3)), p4));
    }
}
