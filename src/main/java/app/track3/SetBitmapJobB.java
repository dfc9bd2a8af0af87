/*
 * Suspend lambda that sets a received BitmapDescriptor on its captured point bean. invoke casts
 * the argument to BitmapDescriptor, so any other type throws. It then runs the copy that j
 * returns, which holds the descriptor.
 */
package app.track3;

import kotlin.ResultKt;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.iq.zujimap.bean.AnimTrackPointBean;

public final class SetBitmapJobB extends Va.SuspendLambda implements eb.Function2 {
    public Object bitmapValue;
    public final AnimTrackPointBean bean;
    public SetBitmapJobB(AnimTrackPointBean bean, Ta.Continuation completion) {
        super(2, completion);
        this.bean = bean;
    }
    @Override
    public final Object invoke(Object bitmap, Object continuation) {
        return ((SetBitmapJobB) j(stubs.bind.Co.cont2(continuation), (BitmapDescriptor) bitmap)).invokeSuspend(Pa.Unit.INSTANCE);
    }
    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        SetBitmapJobB job = new SetBitmapJobB(this.bean, completion);
        // The descriptor lives only in the copy's bitmapValue, which the copy's invokeSuspend
        // reads; the original instance never holds a descriptor.
        job.bitmapValue = value;
        return job;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BitmapDescriptor bitmap = (BitmapDescriptor) this.bitmapValue;
        this.bean.setBitmap(bitmap);
        return Pa.Unit.INSTANCE;
    }
}
