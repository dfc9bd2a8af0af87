/*
 * Two-argument suspend block fed with a List; when run, it sets the owner's sportsState to
 * Qa.m_2.n0(list) only if the list does not already contain the current value.
 */
package app.sport.motion;

import java.util.List;

public final class ListCollector extends Va.i_2 implements eb.d_2 {
    public final MotionViewModel owner;
    public Object list;

    public ListCollector(MotionViewModel owner, Ta.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((ListCollector) j((Ta.c_2) obj2, (List) obj)).m(Pa.p_2.a);
        return Pa.p_2.a;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        ListCollector listCollector = new ListCollector(this.owner, continuation);
        listCollector.list = obj;
        return listCollector;
    }

    @Override
    public final Object m(Object obj) {
        n4.f_2.G(obj);
        List list = (List) this.list;
        sb.r0_2 mutableStateFlow = this.owner.sportsState;
        // For example, list [3, 5] with current value 5 leaves the state untouched; with current
        // value 7 the state is replaced.
        if (!list.contains(mutableStateFlow.getValue())) {
            mutableStateFlow.m(Qa.m_2.n0(list));
        }
        return Pa.p_2.a;
    }
}
