package Q4

import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * Binding: Lottie's LottieCompositionSpec.RawRes(resId), wrapped (a value class: made here in Kotlin and kept boxed
 * as a LottieCompositionSpec).
 */
class o_2(resId: Int) : stubs.bind.Wrap {
    @JvmField
    val r: LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)

    override fun real(): Any = r

    override fun equals(other: Any?): Boolean = if (other is o_2) other.r == r else r == other

    override fun hashCode(): Int = r.hashCode()
}
