/*
 * Suspend block that decides what value to hand to AnimTrackViewModel.trackFlow for a chosen
 * dialog type. invoke builds a fresh copy bound to the given continuation through j, then runs
 * that copy's m with Unit. m casts the action to DialogType and passes one value per type to
 * trackFlow.n. Type 2 is the only case that reads view model state: it gathers the names of the
 * current points, drops blank ones and passes the rest, with a newline separator, through
 * Qa.m_2.t0 into a LocationInput.
 */
package app.track3;

import com.iq.zujimap.bean.AnimTrackPointBean;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportStateCoroutine extends Va.i_2 implements Function2<Object, Object, Object> {
    public final MarkerSource action;
    public final AnimTrackViewModel stateHolder;

    public ExportStateCoroutine(Ta.c_2 continuation, MarkerSource markerSource, AnimTrackViewModel animTrackViewModel) {
        super(2, continuation);
        this.action = markerSource;
        this.stateHolder = animTrackViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ExportStateCoroutine) j(stubs.bind.Co.cont(object2), (pb.x_2) stubs.bind.Co.in(object))).m(Unit.INSTANCE);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        // Only action and stateHolder are carried over and the second argument is ignored, so
        // every copy runs against the same view model and dialog type.
        return new ExportStateCoroutine(continuation, this.action, this.stateHolder);
    }

    @Override
    public final Object m(Object obj) {
        sb.r0_2 mutableStateFlow = this.stateHolder.trackFlow;
        // Rethrows the exception if the resumed value is a failed Kotlin Result, before any state
        // is touched.
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException for any other MarkerSource. Types 1, 3 and 4 give
        // ExportOptionOne, ExportOptionThree and ExportOptionFour; every other value, including 0
        // and negatives, gives ExportOptionDefault.
        int i = ((DialogType) this.action).type;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        mutableStateFlow.getClass();
                        mutableStateFlow.n(null, ExportOptionDefault.INSTANCE);
                    } else {
                        mutableStateFlow.getClass();
                        mutableStateFlow.n(null, ExportOptionFour.INSTANCE);
                    }
                } else {
                    mutableStateFlow.getClass();
                    mutableStateFlow.n(null, ExportOptionThree.INSTANCE);
                }
            } else {
                // The points value is read once here, so later changes are not included. For point
                // names "A", " " and "B", the first list holds all three in point order and the
                // second keeps "A" and "B".
                Iterable iterable = (Iterable) this.stateHolder.points.getValue();
                // The int given to ArrayList is only an initial capacity; one name is still added
                // per point.
                ArrayList arrayList = new ArrayList(Qa.o_2.d0(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((AnimTrackPointBean) iterator.next()).getName());
                }
                // keep only non-blank names
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (!nb.i_2.m0((String) obj2)) {
                        arrayList2.add(obj2);
                    }
                }
                // With no points, or only blank names, t0 receives an empty list and a
                // LocationInput is still handed to the flow.
                LocationInput locationInput = new LocationInput(Qa.m_2.t0(arrayList2, "\n", null, null, null, 62));
                mutableStateFlow.getClass();
                mutableStateFlow.n(null, locationInput);
            }
        } else {
            mutableStateFlow.getClass();
            mutableStateFlow.n(null, ExportOptionOne.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
