package Hc

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import stubs.bind.Fn
import stubs.bind.Mh
import stubs.bind.Wrap

/**
 * Binding: R8-merged holder of static helpers from several libraries. TextUnits are raw longs.
 * J = Int.sp, I = Double.sp (TextUnitKt.getSp); s = TextUnitKt.checkArithmetic, N = TextUnitKt.pack (the
 * inlined TextUnit.times / unaryMinus); D = Room SQLiteStatementUtil.getColumnIndexOrThrow;
 * n = ScrollExtensionsKt.animateScrollBy (the inlined ScrollState.animateScrollTo: the caller passes the
 * distance as an Int); b = AndroidDialog_androidKt.Dialog with its masks passed through; m = Lottie's
 * animateLottieCompositionAsState.
 */
object b_2 {
    /** TextUnitKt.getSp(int) */
    @JvmStatic fun J(v: Int): Long = SP_INT.invokeWithArguments(v) as Long

    /** TextUnitKt.getSp(double) */
    @JvmStatic fun I(v: Double): Long = SP_DOUBLE.invokeWithArguments(v) as Long

    /** TextUnitKt.checkArithmetic--R2X_6o(unit): a TextUnit in arithmetic must not be Unspecified */
    @JvmStatic fun s(unit: Long) {
        CHECK.invokeWithArguments(unit)
    }

    /** TextUnitKt.pack(unitType, value) */
    @JvmStatic fun N(unitType: Long, value: Float): Long = PACK.invokeWithArguments(unitType, value) as Long

    /** SQLiteStatementUtil.getColumnIndexOrThrow(statement, name) */
    @JvmStatic fun D(statement: Any?, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(Wrap.un(statement) as androidx.sqlite.SQLiteStatement, name)

    /** ScrollExtensionsKt.animateScrollBy(state, value.toFloat(), animationSpec) */
    @JvmStatic suspend fun n(state: Any?, value: Int, animationSpec: Any?): Float {
        @Suppress("UNCHECKED_CAST")
        val spec = Wrap.un(animationSpec) as androidx.compose.animation.core.AnimationSpec<Float>
        return (Wrap.un(state) as ScrollableState).animateScrollBy(value.toFloat(), spec)
    }

    /** AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, $changed, $default) */
    @JvmStatic fun b(onDismissRequest: Any?, properties: Any?, content: Any?, c: V.o_2, changed: Int, dflt: Int) {
        DIALOG.invokeWithArguments(Fn.f0<kotlin.Unit>(onDismissRequest), Wrap.un(properties) as DialogProperties?,
            Fn.f2<Any?, Any?, kotlin.Unit>(content), c.r, changed, dflt)
        c.sync()
    }

    /**
     * AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, isPlaying, restartOnPlay,
     * reverseOnRepeat, clipSpec, speed, iterations, cancellationBehavior, ignoreSystemAnimatorScale,
     * useCompositionFrameRate, composer, changed, default). R8 kept two arguments: restartOnPlay and iterations
     * (guess: the $changed bits mark the third parameter static); the others take their defaults ($default 954).
     * $changed goes through unchanged.
     */
    @JvmStatic fun m(composition: M4.a_2?, restartOnPlay: Boolean, iterations: Int, c: V.o_2, changed: Int): com.airbnb.lottie.compose.LottieAnimationState {
        val state = LOTTIE.invokeWithArguments(composition?.r, true, restartOnPlay, false, null, 1f, iterations, null, false, false,
            c.r, changed, 954) as com.airbnb.lottie.compose.LottieAnimationState
        c.sync()
        return state
    }

    // TextUnit is a value class: Kotlin source can't see its raw long, so the JVM-level functions are called
    private val LOTTIE = Mh.find("com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt", "animateLottieCompositionAsState",
        com.airbnb.lottie.compose.LottieAnimationState::class.java, com.airbnb.lottie.LottieComposition::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        com.airbnb.lottie.compose.LottieClipSpec::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        com.airbnb.lottie.compose.LottieCancellationBehavior::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    private val SP_INT = Mh.find("androidx.compose.ui.unit.TextUnitKt", "getSp", Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    private val SP_DOUBLE = Mh.find("androidx.compose.ui.unit.TextUnitKt", "getSp", Long::class.javaPrimitiveType, Double::class.javaPrimitiveType)
    private val CHECK = Mh.find("androidx.compose.ui.unit.TextUnitKt", "checkArithmetic--R2X_6o", Void.TYPE, Long::class.javaPrimitiveType)
    private val PACK = Mh.find("androidx.compose.ui.unit.TextUnitKt", "pack", Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Float::class.javaPrimitiveType)
    private val DIALOG = Mh.find("androidx.compose.ui.window.AndroidDialog_androidKt", "Dialog", Void.TYPE,
        Function0::class.java, DialogProperties::class.java, Function2::class.java, Composer::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
}
