package runtime

import androidx.compose.runtime.Composer

/**
 * Binding: compose runtime helpers under a made-up name (app/util6/AppUtils.kt): rememberUpdatedState,
 * collectAsState, mutableStateOf, derivedStateOf, createCompositionCoroutineScope and Updater.set, each handed
 * on through the shrunk runtime holder V.b_2. States come as the shrunk V.U0_2 (a real State too).
 */
object StateFunctions {
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer): State = V.b_2.y(value, composer)

    /** collectAsState() of a StateFlow (a shrunk flow wrapper or a real one) */
    @JvmStatic fun collectAsState(flow: Any?, composer: Composer): State = V.b_2.l(flow, composer)

    @JvmStatic fun mutableStateOf(value: Any?): State = V.b_2.v(value)

    @JvmStatic fun derivedStateOf(calculation: Any?): State = V.b_2.p(calculation)

    /** rememberCoroutineScope()'s body: the composition's coroutine scope */
    @JvmStatic fun createCompositionScope(composer: Composer): Any = V.b_2.m(composer)

    /** Updater.set(composer, value, setter) */
    @JvmStatic fun applyNodeUpdate(composer: Composer, setter: Any?, value: Any?) = V.b_2.z(composer, setter, value)
}
