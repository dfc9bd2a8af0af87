/*
 * Suspend lambda that hands a received BitmapDescriptor to AnimTrackPointBean.setBitmap. Each call
 * goes through a fresh copy from j, which stores the descriptor and then runs immediately.
 */
package app.track3;

import kotlin.ResultKt;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.iq.zujimap.bean.AnimTrackPointBean;

public final class SetBitmapJobC extends Va.SuspendLambda implements eb.Function2 {
    public Object bitmapValue;
    public final AnimTrackPointBean bean;
    public SetBitmapJobC(AnimTrackPointBean bean, Ta.Continuation completion) {
        super(2, completion);
        this.bean = bean;
    }
    @Override
    public final Object invoke(Object bitmap, Object continuation) {
        return ((SetBitmapJobC) j(stubs.bind.Co.cont2(continuation), (BitmapDescriptor) bitmap)).invokeSuspend(Pa.Unit.INSTANCE);
    }
    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        SetBitmapJobC job = new SetBitmapJobC(this.bean, completion);
        // Without this assignment the copy's invokeSuspend would cast a null bitmapValue and pass
        // null to setBitmap.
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
