/*
 * Coroutine block run from ImportTrackActivity. i builds a fresh copy bound to the completion
 * through j and runs its body m once. m shows a short toast on the activity.
 */
package app.flow;

import android.widget.Toast;

import com.iq.zujimap.ui.act.ImportTrackActivity;

import Pa.p_2;
import Ta.c_2;
import Va.i_2;
import eb.d_2;
import app.captions.f_2;
import pb.x_2;

// 导入轨迹时文件过大：在协程中弹出“读取错误”提示。
public final class ImportTrackErrorCoroutine extends i_2 implements d_2 {

    public final ImportTrackActivity activity;

    public ImportTrackErrorCoroutine(ImportTrackActivity activity, c_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        x_2 scope = (x_2) p1;
        // The scope is not stored; the new instance keeps only the activity and the completion.
        ImportTrackErrorCoroutine coroutine = (ImportTrackErrorCoroutine) j((c_2) p2, scope);
        p_2 unit = p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final c_2 j(c_2 completion, Object value) {
        return new ImportTrackErrorCoroutine(activity, completion);
    }

    @Override
    public final Object m(Object result) {
        f_2.G(result);
        ImportTrackActivity importTrackActivity = activity;
        // Duration 0 is Toast.LENGTH_SHORT; the activity itself serves as the Context, so it must
        // still be alive when this runs.
        Toast.makeText(importTrackActivity, "读取错误：文件过大", 0).show();
        return p_2.a;
    }
}
