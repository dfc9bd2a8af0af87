/*
 * Holds the paused state of AnimTrackMembersKt.createMarkerIcon for an AnimTrackViewModel. m
 * stores the resumed value in suspendArg, not in result, sets the sign bit of label, and calls
 * createMarkerIcon again with two null arguments and itself.
 */
package app.track3;

import android.graphics.Canvas;

import java.io.Serializable;

public final class CanvasExportJob extends Va.c_2 {

    public final AnimTrackViewModel viewModel;
    public Canvas canvasA;
    public Canvas canvasB;
    public Object result;
    public int label;
    public Object suspendArg;
    public Object input;
    public Object bitmap;
    public Serializable snapshot;
    public Canvas canvasC;
    public Object pending;

    public CanvasExportJob(AnimTrackViewModel viewModel, Va.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object m(Object result) {
        this.suspendArg = result;
        this.label |= Integer.MIN_VALUE;
        return AnimTrackMembersKt.createMarkerIcon(viewModel, null, null, this);
    }
}
