/*
 * Continuation for AnimTrackViewModel.loadIconBitmap. On resume it stores the result and sets the
 * sign bit of labelState, then calls loadIconBitmap again with 0 and itself and returns whatever
 * that call returns.
 */
package app.track3;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends Va.ContinuationImpl {
    public int resultCode;
    public Object source;
    public Bitmap bitmap;
    public yb.c_2 scope;
    public Object result;
    public int labelState;
    public final AnimTrackViewModel viewModel;
    public BitmapLoadContinuation(AnimTrackViewModel viewModel, Va.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.loadIconBitmap(0, this);
    }
}
