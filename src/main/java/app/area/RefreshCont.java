/*
 * Coroutine block whose body only calls refresher.e(). i discards its scope argument, builds a
 * fresh copy through j and runs m immediately, returning Pa.p_2.a.
 */
package app.area;

import kotlin.ResultKt;

public final class RefreshCont extends Va.i_2 implements eb.d_2 {

    public final v3.m_2 refresher;

    public RefreshCont(v3.m_2 refresher, Ta.c_2 completion) {
        super(2, completion);
        this.refresher = refresher;
    }

    @Override
    public final Object m(Object $result) {
        ResultKt.throwOnFailure($result);
        refresher.e();
        return Pa.p_2.a;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object value) {
        return new RefreshCont(refresher, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((RefreshCont) j((Ta.c_2) p2, (pb.x_2) p1)).m(Pa.p_2.a);
    }
}
