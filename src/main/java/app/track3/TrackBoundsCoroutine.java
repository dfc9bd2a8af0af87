/*
 * Suspend block that computes the LatLngBounds enclosing a list of track points. invoke copies it
 * through j with the given continuation and runs m with Unit. m rethrows a failed Result, then
 * feeds each point's getPositionState().getPosition() into a LatLngBounds.Builder and returns what
 * build() gives.
 */
package app.track3;

import com.baidu.mapapi.model.LatLngBounds;
import com.iq.zujimap.bean.AnimTrackPointBean;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackBoundsCoroutine extends Va.i_2 implements Function2<Object, Object, Object> {
    public final List points;

    public TrackBoundsCoroutine(List list, Ta.c_2 continuation) {
        super(2, continuation);
        this.points = list;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TrackBoundsCoroutine) j(stubs.bind.Co.cont(object2), (pb.x_2) stubs.bind.Co.in(object))).m(Unit.INSTANCE);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        // The copy keeps the same list reference, so any change made to that list before m runs is
        // what m iterates.
        return new TrackBoundsCoroutine(this.points, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            builder.include(((AnimTrackPointBean) it.next()).getPositionState().getPosition());
        }
        return builder.build();
    }
}
