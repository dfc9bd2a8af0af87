@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package Va

import kotlin.coroutines.Continuation

/**
 * Binding: kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk package with its real
 * name (files mended half-way). `<init>(completion)`; subclasses override the real
 * invokeSuspend(Object) themselves.
 */
abstract class ContinuationImpl(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion), Ta.Continuation
