@file:JvmName("RuntimeTypes")

package runtime

/** Binding: the composer under a made-up name (app/track2/TrackBase.kt): the composer binding V.o_2 itself. */
typealias RuntimeComposer = V.o_2

/** Binding: androidx.compose.runtime.MutableState of a flag under a made-up name. */
typealias MutableValue = androidx.compose.runtime.MutableState<Boolean>

/** Binding: androidx.compose.runtime.State under a made-up name (a derived state). */
typealias ValueState = androidx.compose.runtime.State<Any?>

/** Binding: androidx.compose.runtime.MutableState under a made-up name (a saveable state). */
typealias SaveableValue = androidx.compose.runtime.MutableState<Any?>

/** Binding: the composer under a made-up name (the sport home's ConstraintLayout bodies): the V.Composer that V.o_2 is. */
typealias ComposeContext = V.Composer

/** Binding: the composer under a made-up name (app/util6/AppUtils.kt): the composer class the route table casts to, a V.o_2. */
typealias ComposerImpl = androidx.compose.runtime.ComposerImpl

/** Binding: androidx.compose.runtime.State under a made-up name, not generic (app/util6/AppUtils.kt): the shrunk V.U0_2. */
typealias State = V.U0_2

/** Binding: androidx.compose.runtime.DerivedState under a made-up name, not generic: a State (V.U0_2). */
typealias DerivedState = V.U0_2
