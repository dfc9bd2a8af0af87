package Ta;

import com.airbnb.lottie.compose.RememberLottieCompositionKt;

/** Binding: merged holder (its other members are bind-kt's). F = Lottie's rememberLottieComposition(spec). */
public final class f_2 {
    private f_2() {}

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
