package Hc;

/**
 * Binding: merged holder; J(int) = TextUnitKt.getSp(int) (Int.sp); m = Lottie's animateLottieCompositionAsState.
 */
public final class b_2 {
    private b_2() {}
    public static long J(int v) { return androidx.compose.ui.unit.TextUnitKt.getSp(v); }

    /**
     * AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, isPlaying, restartOnPlay,
     * reverseOnRepeat, clipSpec, speed, iterations, cancellationBehavior, ignoreSystemAnimatorScale,
     * useCompositionFrameRate, composer, changed, default). R8 kept two arguments: restartOnPlay and iterations
     * (guess: the $changed bits mark the third parameter static); the others take their defaults ($default 954).
     * $changed goes through unchanged.
     */
    public static com.airbnb.lottie.compose.LottieAnimationState m(M4.a_2 composition, boolean restartOnPlay,
                                                                   int iterations, V.o_2 c, int changed) {
        com.airbnb.lottie.compose.LottieAnimationState state =
                com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                        composition == null ? null : composition.r, true, restartOnPlay, false, null, 1f, iterations,
                        null, false, false, c.r, changed, 954);
        c.sync();
        return state;
    }
}
