package sb

import kotlin.coroutines.Continuation

/** Binding: the predicate lambda of kotlinx.coroutines.flow's dropWhile (a suspend (value) -> Boolean, a real Function2). */
interface n0_2 : Function2<Any?, Continuation<Boolean>, Any?>
