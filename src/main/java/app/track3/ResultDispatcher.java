/*
 * Collector that turns values read back from a SavedStateHandle into view model actions. After
 * each dispatch it clears the key it consumed. kind 0 expects a list of points and dispatches
 * Template, while any other kind expects an import bean and dispatches ImportTrack.
 */
package app.track3;

import app.bean.ImportTrackBean;
import java.util.List;

public final class ResultDispatcher implements sb.FlowCollector {
    public final AnimTrackViewModel viewModel;
    public final androidx.lifecycle.SavedStateHandle liveData;
    public final int kind;
    public ResultDispatcher(AnimTrackViewModel viewModel, androidx.lifecycle.SavedStateHandle liveData, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object emit(Object value, Ta.Continuation continuation) {
        switch (this.kind) {
            case 0:
                List points = (List) value;
                // A null or empty list is ignored and leaves the "points" key as it was.
                if (!(points == null || points.isEmpty())) {
                    Template template = new Template(points);
                    this.viewModel.handleAction(template);
                    // The key is cleared only after handleAction, so the action is built from the
                    // list first.
                    this.liveData.set("points", null);
                }
                break;
            default:
                ImportTrackBean importBean = (ImportTrackBean) value;
                // A null bean dispatches nothing and keeps "anim_import_from_track" set.
                if (importBean != null) {
                    ImportTrack importAction = new ImportTrack(importBean);
                    this.viewModel.handleAction(importAction);
                    this.liveData.set("anim_import_from_track", null);
                }
                break;
        }
        return Pa.Unit.INSTANCE;
    }
}
