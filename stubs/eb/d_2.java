package eb;

import stubs.bind.Co;

/**
 * Binding: shrunk kotlin.jvm.functions.Function2; i(p1, p2) = invoke. Not generic: most Kotlin
 * files name it raw. When the runtime calls invoke with a real Composer, it is wrapped into V.o_2
 * first; when the library calls invoke on a suspend lambda (p2 a continuation), the scope and
 * continuation are adapted to pb.x_2 / Ta.c_2 first; a Pa.p_2.a result goes back as kotlin.Unit.
 */
public interface d_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        if (p2 instanceof kotlin.coroutines.Continuation<?>) {
            p1 = Co.in(p1);
            p2 = Co.cont(p2);
        } else {
            p1 = stubs.bind.Sc.in(V.o_2.in(p1));
        }
        return Co.unit(i(p1, p2));
    }
}
