/*
 * Saves the animation track being edited as a draft in MMKV. The coroutine body turns each
 * non-empty point in the view model into an AnimPoint, then writes the list and the selected type
 * under two fixed keys. If no point is non-empty, it fails with an exception, and nothing is
 * written.
 */
package app.track3;

import com.iq.zujimap.bean.AnimPoint;
import com.iq.zujimap.bean.AnimTrackPointBean;
import com.tencent.mmkv.MMKV;

import kotlin.ResultKt;
import app.media.AnimPointList;
import app.media.ConfigManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnimDraftSaver extends Va.i_2 implements eb.d_2 {
    public final AnimTrackViewModel viewModel;

    public AnimDraftSaver(AnimTrackViewModel animTrackViewModel, Ta.c_2 continuation) {
        super(2, continuation);
        this.viewModel = animTrackViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds a fresh instance through j for this continuation, then runs its body at once. The
        // pb.x_2 cast of obj must succeed, but its value is otherwise unused.
        return ((AnimDraftSaver) j((Ta.c_2) obj2, (pb.x_2) obj)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        return new AnimDraftSaver(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            AnimTrackViewModel animTrackViewModel = this.viewModel;
            Iterable iterable = (List) animTrackViewModel.points.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AnimTrackPointBean bean = (AnimTrackPointBean) it.next();
                // Empty beans map to null and are skipped. For example, five points with two empty
                // ones give three AnimPoints.
                AnimPoint animPoint = bean.isEmpty() ? null : new AnimPoint(bean.getPositionState().getPosition().latitude, bean.getPositionState().getPosition().longitude, bean.getModel(), bean.getName(), bean.getRemark());
                if (animPoint != null) {
                    arrayList.add(animPoint);
                }
            }
            // The draft key and the type key are written only together, so a stored type always
            // has a matching point list from the same save.
            if (!arrayList.isEmpty()) {
                MMKV mmkv = ConfigManager.getMmkv();
                mmkv.m("anim_track_draft", new AnimPointList(arrayList));
                // The selectedType value must be a Number, since it is cast before intValue.
                mmkv.putInt("anim_track_draft_type", ((Number) animTrackViewModel.selectedType.getValue()).intValue());
                return Pa.p_2.a;
            }
            // Reached when points is empty or every bean reports isEmpty. The thrown exception
            // leaves any earlier draft in MMKV untouched.
            throw new Exception("列表为空");
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the empty-list exception, unchanged to the
            // caller of m.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
