/*
 * Three-argument suspend block that takes a start time and a Motion and queries the owner's
 * MotionManager database through Y8.f_2.M with a LocalStoreQuery for that time and type. It
 * divides the returned number by 1000 and builds styled text: the formatted value, a newline, the
 * track label, and a fixed caption.
 */
package app.sport.motion;

import app.data.MotionManager;
import app.data.LocalStoreQuery;

import motion.Motion;

public final class TotalMileageText extends Va.i_2 implements eb.e_2 {
    public final MotionViewModel owner;
    public long startTime;
    public Motion track;

    public TotalMileageText(MotionViewModel owner, Ta.c_2 continuation) {
        super(3, continuation);  // arity=3
        this.owner = owner;
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        long lockId = ((Number) p1).longValue();
        Motion track = (Motion) p2;
        Ta.c_2 cont = (Ta.c_2) p3;

        // Each call makes a fresh instance, so separate calls never share startTime or track.
        TotalMileageText instance = new TotalMileageText(this.owner, cont);
        instance.startTime = lockId;
        instance.track = track;

        return instance.m(Pa.p_2.a);
    }

    @Override
    public final Object m(Object result) {
        n4.f_2.G(result);

        long startTime = this.startTime;
        Motion track = this.track;
        MotionViewModel owner = this.owner;

        MotionManager mgr = owner.getMotionManager();
        Number totalDur = (Number) Y8.f_2.M(mgr.database, true, false,
                new LocalStoreQuery(startTime, track.getType(), 2));

        // For example, 12340 becomes 12.34 and prints as "12.34"; 456700 gives 456.7 and "456.7";
        // 2500000 gives 2500, which goes through gb.b_2.J.
        float dist = totalDur.floatValue() / 1000.0f;

        String value;
        if (dist < 100.0f) {
            // String.format without a Locale uses the default locale, so the decimal mark can vary
            // by device.
            value = String.format("%.2f", new Float(dist));
        } else if (dist < 1000.0f) {
            value = String.format("%.1f", new Float(dist));
        } else {
            value = String.valueOf(gb.b_2.J(dist));
        }

        R0.c_2 bd = new R0.c_2();
        bd.e(owner.chartStyle);  // 样式

        bd.b(value);             // 数值
        bd.a.append('\n');
        bd.c();
        bd.b(track.getLabel());
        bd.b("总里程(公里)");

        return bd.f();
    }
}
