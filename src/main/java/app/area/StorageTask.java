/*
 * Zero-argument action that starts one of three background jobs, chosen by type. Type 0 saves an
 * image from a yb.a_2 source, type 1 saves from two strings, and any other type shares a motion
 * record. Types 0 and 1 come from the first constructor and report a missing storage permission
 * through the payload callback instead of launching. The second constructor fixes type 2.
 */
package app.area;

import android.content.Context;
import android.os.Build;

import app.footprint.SaveImageAction;

import app.footprint2.ShareImageCoroutine;

import app.util2.CommonUtils;

import app.util6.AppUtils;

import com.iq.sports.bean.MotionEntity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class StorageTask implements eb.a_2 {

    public final Context context;

    /**
     * payload, flag and data are untyped because their meaning depends on type: Function1, yb.a_2
     * and Ja.b_2 for 0; Function1 and two Strings for 1; MotionEntity, AtomicBoolean and eb.d_2
     * for 2.
     */
    public final Object payload;

    public final pb.x_2 scope;

    public StorageTask(Context context, Function1 ugc, pb.x_2 scope, Object flag, Object data, v3.m_2 launcher, int type) {
        this.type = type;
        this.context = context;
        this.payload = ugc;
        this.scope = scope;
        this.flag = flag;
        this.data = data;
        this.launcher = launcher;
    }

    public StorageTask(MotionEntity payload, pb.x_2 scope, AtomicBoolean flag, eb.d_2 data, Context context, v3.m_2 launcher) {
        this.type = 2;
        this.payload = payload;
        this.scope = scope;
        this.flag = flag;
        this.data = data;
        this.context = context;
        this.launcher = launcher;
    }

    public final Object flag;

    public final Object data;

    public final v3.m_2 launcher;

    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                Function1 func = (Function1) payload;
                yb.a_2 imgSrc = (yb.a_2) flag;
                Ja.b_2 task = (Ja.b_2) data;
                // Before Android 10 writing to shared storage needs the storage permission.
                if (Build.VERSION.SDK_INT < 29) if (!AppUtils.isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // The callback gets TRUE and no save job is launched; from API 29 on, the
                    // check is skipped.
                    func.invoke(Boolean.TRUE);
                    return Pa.p_2.a;
                }
                // Both save jobs run on wb.d_2.c within the caller's scope.
                pb.A_2.y(scope, wb.d_2.c, null, new SaveBitmapCoroutine(imgSrc, task, context, launcher, null), 2);
                return Pa.p_2.a;
            case 1:
                Function1 showPermGr2 = (Function1) payload;
                if (Build.VERSION.SDK_INT < 29) if (!AppUtils.isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    showPermGr2.invoke(Boolean.TRUE);
                    return Pa.p_2.a;
                }
                pb.A_2.y(scope, wb.d_2.c, null, new SaveImageAction(context, (String) flag, (String) data, launcher, null), 2);
                return Pa.p_2.a;
            default:
                MotionEntity motionEntity = (MotionEntity) payload;
                AtomicBoolean loading = (AtomicBoolean) flag;
                eb.d_2 onResult = (eb.d_2) data;
                // An empty uuid shows a toast instead of sharing; only the uuid is read from the
                // record here.
                if (motionEntity.getUuid().length() == 0) {
                    CommonUtils.showShortText("\u627e\u4e0d\u5230\u6b64\u8fd0\u52a8\u8bb0\u5f55");
                }
                else {
                    pb.A_2.y(scope, pb.L_2.a, null, new ShareImageCoroutine(loading, onResult, context, launcher, null), 2);
                }
                return Pa.p_2.a;
        }
    }
}
