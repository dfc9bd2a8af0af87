/*
 * Holds the paused state of MapViewModel.captureMap: m records the resumed value, sets the sign
 * bit of label and calls captureMap again with itself so the capture can go on.
 */
package app.track3;

import android.graphics.Bitmap;

public final class BitmapSaveContinuation extends Va.c_2 {

    public final MapViewModel owner;
    public Bitmap bitmap;
    public Object result;
    public int label;

    public BitmapSaveContinuation(MapViewModel owner, Va.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.captureMap(this);
    }
}
