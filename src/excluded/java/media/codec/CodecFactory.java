/*
 * Gathers unrelated helpers in one class that implements several interfaces. Static builders make
 * a D_2 style, a calendar-item style read from theme attributes, a line Path and a colour from an
 * HSL hue, and runOnModelThread hands work to one lazily started looper thread. As a codec
 * factory, h creates a codec by name through createCodec, configures it, starts it, and releases
 * it if any of those steps throws. The other interface methods return fixed values, except k,
 * which throws. Within this class, id is read only by toString.
 */
package media.codec;

import B2.m_2;
import B2.n_2;
import B2.r_2;

import L7.k;

import R8.g_2;

import Va.i_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.view.Surface;

import b.C_2;
import b.D_2;

import h3.SubtitleParser;

import m2.o_2;

import o0.ColorKt;
import o0.q_2;
import o0.y_2;

import p2.x_2;

import pb.A_2;

import qb.e_2;

import t.J0_2;

import ub.d_2;

import java.io.IOException;

public final class CodecFactory implements n_2, I.a_2, Y6.a_2, SubtitleParser.Factory, J0_2 {
    public static volatile CodecFactory instance;
    public static Context context;
    public final int id;

    public CodecFactory(int id) {
        this.id = id;
    }

    /**
     * The context argument is not stored; every object built here has id 19, which toString prints
     * in the default form.
     */
    public CodecFactory(Context context) {
        id = 19;
    }

    public static D_2 createStyle(int firstColor, int secondColor) {
        return new D_2(firstColor, secondColor, C_2.a);
    }

    public static CodecFactory createCalendarItemStyle(int styleResId, Context context) {
        // gb.b_2.v gets the message and the result of styleResId != 0, so a zero resource id is
        // checked before any attribute is read.
        gb.b_2.v("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, q7.a_2.m);
        // Attribute indices 0, 2, 1 and 3 fill left, top, right and bottom in that order, so edit
        // the index and the Rect argument together.
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(left, top, right, bottom);
        wa.b_2.D(context, array, 4);
        wa.b_2.D(context, array, 9);
        wa.b_2.D(context, array, 7);
        array.getDimensionPixelSize(8, 0);
        k.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0), new L7.a_2(0)).b();
        // Recycling comes after the last read from the array, because a TypedArray must not be
        // read once recycled.
        array.recycle();
        // The returned object carries id 12, which toString also prints in the default form.
        CodecFactory style = new CodecFactory(12);
        gb.b_2.w(rect.left);
        gb.b_2.w(rect.top);
        gb.b_2.w(rect.right);
        gb.b_2.w(rect.bottom);
        return style;
    }

    private static HandlerThread modelThread;

    /**
     * synchronized makes concurrent first callers create and start only one HandlerThread. The
     * thread is started before getLooper is called, since a HandlerThread has a looper only once
     * it runs.
     */
    private static synchronized Looper modelLooper() {
        if (modelThread == null) {
            modelThread = new HandlerThread("ModelThread");
            modelThread.start();
        }
        return modelThread.getLooper();
    }

    // Runs the model task on a dedicated handler thread.
    public static Object runOnModelThread(i_2 continuation, int unused) {
        p7.b_2 config = g_2.M;
        // All calls share one HandlerThread named ModelThread.
        Handler handler = new Handler(modelLooper());
        int dispatcherValue = e_2.a;
        d_2 scope = A_2.b(w6.b_2.w(new qb.d_2(handler, "ModelHandler", false), e8.c_2.b));
        return A_2.H(scope.a, new R8.e_2(null, scope, null), continuation);
    }

    public static MediaCodec createCodec(m_2 configuration) throws IOException {
        String name = ((r_2) configuration.a).a;
        // For a codec name n, the trace section is labelled createCodec:n.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    // Converts a hue (saturation 1, lightness 0.5) to a color.
    public static long hueToColor(float hue) {
        int colorValue = q_2.l;
        p0.r_2 colorSpace = p0.d_2.e;
        // The range check includes both ends; NaN fails both comparisons, so it also reaches
        // y_2.a.
        if (!(0.0F <= hue) || !(hue <= 360.0F)) {
            y_2.a("HSL (" + hue + ", 1.0, 0.5) must be in range (0..360, 0..1, 0..1)");
        }
        // Offsets 0, 8 and 4 give the three channel arguments, with alpha 1.0: hue 0 yields 1, 0,
        // 0 and hue 120 yields 0, 1, 0.
        return ColorKt.b(hueChannel(hue, 0), hueChannel(hue, 8), hueChannel(hue, 4), 1.0F, colorSpace);
    }

    /**
     * This is the HSL channel formula with saturation 1 and lightness 0.5, so the amplitude is 0.5
     * and the result stays in 0..1. For hue 0 and offset 0, position is 0, min(-3, 9, 1) is -3,
     * clamped to -1, giving 0.5 + 0.5 = 1. For offset 8, position is 8, min(5, 1, 1) is 1, giving
     * 0.
     */
    public static float hueChannel(float hue, int offset) {
        float position = (hue / 30.0F + offset) % 12.0F;
        float amplitude = Math.min(0.5F, 0.5F) * 1.0F;
        return 0.5F - Math.max(-1.0F, Math.min(position - 3, Math.min(9 - position, 1.0F))) * amplitude;
    }

    @Override
    public float b(long time, e1.c_2 density) {
        return 0.0F;
    }

    @Override
    public t.r_2 d(long time, t.r_2 start, t.r_2 end, t.r_2 velocity) {
        // 0 * 1000000L is 0, so a negative time returns start and any time from 0 upward returns
        // end.
        if (time < 0 * 1000000L) {
            return start;
        }
        return end;
    }

    @Override
    public int e(o_2 format) {
        return 1;
    }

    @Override
    public String f() {
        return "https://api.map.baidu.com/sdkproxy/v2/lbs_androidsdk/reverse_geocoding/v3";
    }

    @Override
    public String g() {
        return "https://api.map.baidu.com/sdkproxy/v2/lbs_androidsdk/place/v2/search";
    }

    /**
     * Steps run in the order create, configure, start, and each is traced. On an IOException or
     * RuntimeException, a codec that was already created is released before the exception is
     * rethrown. If createCodec itself throws, codec is still null and nothing is released.
     */
    @Override
    public B2.o_2 h(m_2 configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.d;
            // Flag 8 is used only when there is no surface, the r_2 entry's h is true and x_2.a is
            // at least 35; every other case configures with 0.
            int flags = surface == null && ((r_2) configuration.a).h && x_2.a >= 35 ? 8 : 0;
            codec.configure((MediaFormat) configuration.b, surface, (MediaCrypto) configuration.e, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // On success, the started codec goes to j6.a_2 together with configuration.f.
            return new j6.a_2(codec, (n4.m_2) configuration.f);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public String i() {
        return "https://api.map.baidu.com/sdkproxy/v2/lbs_androidsdk/place/v2/detail";
    }

    @Override
    public boolean j(o_2 format) {
        return false;
    }

    @Override
    public SubtitleParser k(o_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public t.r_2 m(long time, t.r_2 start, t.r_2 end, t.r_2 velocity) {
        return velocity;
    }

    @Override
    public int p() {
        return 0;
    }

    @Override
    public int t() {
        return 0;
    }

    @Override
    public String toString() {
        // Only id 4 gets a name of its own; ids such as 12 and 19 from the code above fall back to
        // Object.toString.
        switch (id) {
            case 4:
                return "ZeroCornerSize";
            default:
                return super.toString();
        }
    }
}
