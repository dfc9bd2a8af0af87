package Ta;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import stubs.bind.Fn;
import stubs.bind.Mh;
import stubs.bind.Wrap;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

/**
 * Binding: shrunk merged holder (foundation ScrollKt, material SliderDefaults, kotlin.coroutines
 * intrinsics). Only the members the recovered files call.
 * Also: Binding: merged holder (its other members are bind-kt's). F = Lottie's rememberLottieComposition(spec).
 */
public final class f_2 {
    private f_2() {}

    /** ScrollKt.rememberScrollState(initial, composer, 0, $default): G(initial, $default, composer). */
    public static u.y0_2 G(int initial, int dflt, V.o_2 c) {
        ScrollState s = ScrollKt.rememberScrollState(initial, c.r, 0, dflt);
        c.sync();
        return u.y0_2.wrap(s);
    }

    /**
     * ScrollKt.verticalScroll(modifier, state, enabled, flingBehavior, reverseScrolling = false):
     * H(modifier, state, flingBehavior, enabled) (guess on the order of the last two: the calls pass null, true).
     */
    public static h0.p_2 H(Object modifier, Object state, Object flingBehavior, boolean enabled) {
        return h0.p_2.wrap(ScrollKt.verticalScroll(h0.p_2.un(modifier), (ScrollState) Wrap.un(state), enabled,
                (FlingBehavior) Wrap.un(flingBehavior), false));
    }

    /**
     * ScrollKt.horizontalScroll$default(modifier, state, enabled, flingBehavior, reverseScrolling, mask): the
     * two parameters R8 dropped (enabled, reverseScrolling; their mask bits 1 and 3 set in the call) are passed as
     * false so the real function applies its defaults.
     */
    public static h0.p_2 v(Object modifier, Object state, Object flingBehavior, int mask) {
        try {
            return h0.p_2.wrap((Modifier) HSCROLL.invokeExact(h0.p_2.un(modifier), (ScrollState) Wrap.un(state), false,
                    (FlingBehavior) Wrap.un(flingBehavior), false, mask, (Object) null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    private static final MethodHandle HSCROLL = Mh.find("androidx.compose.foundation.ScrollKt", "horizontalScroll$default",
            Modifier.class, Modifier.class, ScrollState.class, boolean.class, FlingBehavior.class, boolean.class, int.class,
            Object.class);

    private static final MethodHandle SLIDER_COLORS;
    static {
        try {
            SLIDER_COLORS = MethodHandles.publicLookup().findVirtual(SliderDefaults.class, "colors-q0g_0yA",
                    MethodType.methodType(SliderColors.class, long.class, long.class, long.class, long.class, long.class,
                            long.class, long.class, long.class, long.class, long.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding SliderDefaults.colors", e);
        }
    }

    /**
     * material SliderDefaults.colors(thumb, disabledThumb, activeTrack, inactiveTrack, disabledActiveTrack, ...):
     * n(thumb, disabledThumb, activeTrack, disabledActiveTrack, composer, $default). The six colours R8 dropped
     * (their $default bits set: the call passes 1000) are passed as 0; $changed is 0.
     */
    public static SliderColors n(long thumb, long disabledThumb, long activeTrack, long disabledActiveTrack, V.o_2 c, int dflt) {
        SliderColors r;
        try {
            r = (SliderColors) SLIDER_COLORS.invokeExact(SliderDefaults.INSTANCE, thumb, disabledThumb, activeTrack, 0L,
                    disabledActiveTrack, 0L, 0L, 0L, 0L, 0L, c.r, 0, 0, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
        return r;
    }

    /**
     * IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion): o(receiver, completion, block).
     * A shrunk sequence iterator (mb.g_2) stands for its real one.
     */
    /**
     * The device-id digest of Baidu's security SDK (not served; a stand-in member of this merged holder): the hex MD5
     * of the string, which the SDK's device-id code makes from a random UUID.
     */
    public static String b(String value) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Continuation<kotlin.Unit> o(Object receiver, Object completion, Object block) {
        Function2<Object, Continuation<Object>, Object> f = block instanceof Function2 ? (Function2<Object, Continuation<Object>, Object>) block : Fn.f2(block);
        return IntrinsicsKt.createCoroutineUnintercepted(f, Wrap.un(receiver), (Continuation<Object>) Wrap.un(completion));
    }


    /**
     * RememberLottieCompositionKt.rememberLottieComposition(spec, imageAssetsFolder, fontAssetsFolder,
     * fontFileExtension, cacheKey, onRetry, composer, changed, default): R8 dropped every parameter after spec (all
     * default: $default bits 1-5) and $changed (passed as 0, uncertain: the runtime compares the spec).
     */
    public static M4.a_2.Result F(Q4.o_2 spec, V.o_2 c) {
        M4.a_2.Result result = new M4.a_2.Result(RememberLottieCompositionKt.rememberLottieComposition(
                spec.r, null, null, null, null, null, c.r, 0, 0b111110));
        c.sync();
        return result;
    }
}
