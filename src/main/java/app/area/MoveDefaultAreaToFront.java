/*
 * Coroutine block that reorders a top-level area list in place and selects a province from it. j
 * stores the incoming list in areaList on a fresh copy, so each list is handled by its own
 * instance.
 */
package app.area;

import com.iq.zujimap.bean.AdminAreaBean;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;

public final class MoveDefaultAreaToFront extends Va.i_2 implements eb.d_2 {

    public final AreaViewModel viewModel;

    public Object areaList;

    public MoveDefaultAreaToFront(AreaViewModel viewModel, Ta.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object $result) {
        ResultKt.throwOnFailure($result);
        List areaList = (List) this.areaList;
        // Move the area with id 7 to the front, then select the first area.
        Iterator iterator = areaList.iterator();
        int index = 0;
        // The labeled block leaves index at the first match when break runs, and falls through to
        // -1 when the loop ends without one.
        i:
        {
            while (iterator.hasNext()) {

                if (((AdminAreaBean) iterator.next()).id == 7) {

                    break i;
                }
                index++;
            }
            index = -1;
        }
        // This is a swap, not a shift: ids [3, 5, 7, 9] become [7, 5, 3, 9]. An index of 0 or -1
        // leaves the list as is. The list must support set, or Collections.swap throws
        // UnsupportedOperationException.
        if (index > 0) {
            Collections.swap(areaList, 0, index);
        }
        viewModel.provinceId.n(null, new Integer(((AdminAreaBean) Qa.m_2.n0(areaList)).id));
        return Pa.p_2.a;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object value) {
        MoveDefaultAreaToFront cont = new MoveDefaultAreaToFront(viewModel, completion);
        cont.areaList = value;
        return cont;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((MoveDefaultAreaToFront) j((Ta.c_2) p2, (List) p1)).m(Pa.p_2.a);
    }
}
