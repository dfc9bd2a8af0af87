/*
 * Coroutine block with the same effect as ApplySparseArrayCont: m replaces AreaViewModel.codeMap
 * with the captured SparseIntArray, and i builds a fresh copy through j before running it.
 */
package app.area;

import android.util.SparseIntArray;

import kotlin.ResultKt;

public final class StoreSparseArrayCont extends Va.i_2 implements eb.d_2 {

    public final AreaViewModel viewModel;

    public final SparseIntArray sparseArray;

    public StoreSparseArrayCont(AreaViewModel viewModel, SparseIntArray sparseArray, Ta.c_2 completion) {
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
     * j ignores its value argument; the copy reuses the same view model and array.
     */
    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object value) {
        return new StoreSparseArrayCont(viewModel, sparseArray, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((StoreSparseArrayCont) j((Ta.c_2) p2, (pb.x_2) p1)).m(Pa.p_2.a);
    }
}
