/*
 * Two-argument coroutine block that publishes a captured SparseIntArray into
 * AreaViewModel.codeMap. i builds a fresh copy through j and runs m at once; m replaces the state
 * value and returns Pa.p_2.a.
 */
package app.area;

import android.util.SparseIntArray;

import kotlin.ResultKt;

public final class ApplySparseArrayCont extends Va.i_2 implements eb.d_2 {

    public final AreaViewModel viewModel;

    public final SparseIntArray sparseArray;

    public ApplySparseArrayCont(AreaViewModel viewModel, SparseIntArray sparseArray, Ta.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.sparseArray = sparseArray;
    }

    @Override
    public final Object m(Object $result) {
        ResultKt.throwOnFailure($result);
        viewModel.codeMap.setValue(sparseArray);
        return Pa.p_2.a;
    }

    /**
     * The incoming value is ignored; the copy keeps the same view model and array.
     */
    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object value) {
        return new ApplySparseArrayCont(viewModel, sparseArray, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((ApplySparseArrayCont) j((Ta.c_2) p2, (pb.x_2) p1)).m(Pa.p_2.a);
    }
}
