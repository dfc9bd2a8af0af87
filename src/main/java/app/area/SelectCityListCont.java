/*
 * Coroutine block run for each city list: j keeps the incoming list in cityList on a fresh copy,
 * and m writes the id of the chosen city into AreaViewModel.cityId.
 */
package app.area;

import com.iq.zujimap.bean.AdminAreaBean;

import java.util.List;

import kotlin.ResultKt;

public final class SelectCityListCont extends Va.i_2 implements eb.d_2 {

    public final AreaViewModel viewModel;

    public Object cityList;

    public SelectCityListCont(AreaViewModel viewModel, Ta.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object $result) {
        ResultKt.throwOnFailure($result);
        List cityList = (List) this.cityList;
        // Select the first city of the loaded list.
        viewModel.cityId.n(null, new Integer(((AdminAreaBean) Qa.m_2.n0(cityList)).id));
        return Pa.p_2.a;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object value) {
        SelectCityListCont cont = new SelectCityListCont(viewModel, completion);
        cont.cityList = value;
        return cont;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((SelectCityListCont) j((Ta.c_2) p2, (List) p1)).m(Pa.p_2.a);
    }
}
