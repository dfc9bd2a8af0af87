/*
 * Suspend lambda that receives a BitmapDescriptor and stores it on the AnimTrackPointBean captured
 * at construction. invoke casts the argument and makes a copy through j that keeps the descriptor
 * in bitmapValue, then runs that copy at once.
 */
package app.track3;

import kotlin.ResultKt;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.iq.zujimap.bean.AnimTrackPointBean;

public final class SetBitmapJob extends Va.SuspendLambda implements eb.Function2 {
    public Object bitmapValue;
    public final AnimTrackPointBean bean;
    public SetBitmapJob(AnimTrackPointBean bean, Ta.Continuation completion) {
        super(2, completion);
        this.bean = bean;
    }
    @Override
    public final Object invoke(Object bitmap, Object continuation) {
        return ((SetBitmapJob) j(stubs.bind.Co.cont2(continuation), (BitmapDescriptor) bitmap)).invokeSuspend(Pa.Unit.INSTANCE);
    }
    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        SetBitmapJob job = new SetBitmapJob(this.bean, completion);
        // bitmapValue has to be set here, because invokeSuspend reads it and would otherwise pass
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
