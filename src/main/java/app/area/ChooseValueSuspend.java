/*
 * Three-argument suspend block that picks between two ints: b unpacks p1 into i and p2 into value
 * on a fresh instance, then m returns value when i is 0 and 2 otherwise.
 */
package app.area;

import kotlin.ResultKt;

public final class ChooseValueSuspend extends Va.i_2 implements eb.e_2 {

    public int i;

    public int value;

    public ChooseValueSuspend(int arity, Ta.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object m(Object $result) {
        ResultKt.throwOnFailure($result);
        int motionSize = i;
        int child = value;
        // For example, i 0 with value 5 gives 5; i 3 with value 5 gives 2.
        int result = motionSize == 0 ? child : 2;
        return new Integer(result);
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        int motions = ((Number) (p1)).intValue();
        int regions = ((Number) (p2)).intValue();
        Ta.c_2 cont = (Ta.c_2) p3;
        ChooseValueSuspend sus = new ChooseValueSuspend(3, cont);
        sus.i = motions;
        sus.value = regions;
        return sus.m(Pa.p_2.a);
    }
}
