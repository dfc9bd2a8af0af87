/*
 * Action bound to one area. Type 0 sends UpdateMidIdEvent with the area's id, making it the
 * current cityId. Any other type sends ToggleCity, which handleEvent ignores unless the area's
 * topId and pid match the current selection.
 */
package app.area;

import com.iq.zujimap.bean.AdminAreaBean;

public final class UpdateAction implements eb.a_2 {

    public final AreaViewModel viewModel;

    public final AdminAreaBean area;

    public UpdateAction(AreaViewModel viewModel, AdminAreaBean area, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.area = area;
    }

    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                viewModel.handleEvent(new UpdateMidIdEvent(area.id));
                return Pa.p_2.a;
            default:
                viewModel.handleEvent(new ToggleCity(area));
                return Pa.p_2.a;
        }
    }
}
